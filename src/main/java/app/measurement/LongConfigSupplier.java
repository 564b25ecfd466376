/*
 * Supplies one configuration value. get calls s() on the static sd_2.b, casts the result to vd and
 * returns its zzb() result as an Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.sd_2;
import com.google.android.gms.internal.measurement.vd;

import java.util.List;

public final class LongConfigSupplier implements ValueSupplier3 {

    public static final LongConfigSupplier INSTANCE = new LongConfigSupplier();

    @Override
    public Object get() {
        List settings = AppSettings.registeredSettings;
        vd config = (vd) sd_2.b.s();
        return config.zzb();
    }
}
