/*
 * Supplies one configuration value. get calls s() on the static gc_2.b, casts the result to kc_2
 * and returns its zzc() result as an Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.gc_2;
import com.google.android.gms.internal.measurement.kc_2;

import java.util.List;

public final class ClientConfigSupplier implements ValueSupplier3 {

    public static final ClientConfigSupplier INSTANCE = new ClientConfigSupplier();

    @Override
    public Object get() {
        List settings = AppSettings.registeredSettings;
        kc_2 config = (kc_2) gc_2.b.s();
        return config.zzc();
    }
}
