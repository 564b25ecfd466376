/*
 * Supplies one configuration value. get calls s() on the static ub_2.b, casts the result to xb_2
 * and returns its zzg() result as an Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ub_2;
import com.google.android.gms.internal.measurement.xb_2;

import java.util.List;

public final class StringConfigSupplier implements ValueSupplier3 {

    public static final StringConfigSupplier INSTANCE = new StringConfigSupplier();

    @Override
    public Object get() {
        List settings = AppSettings.registeredSettings;
        xb_2 config = (xb_2) ub_2.b.s();
        return config.zzg();
    }
}
