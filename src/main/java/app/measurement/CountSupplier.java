/*
 * Single shared instance that returns zzc() on the object from ke_2.b.s(), cast to oe_2.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ke_2;
import com.google.android.gms.internal.measurement.oe_2;

import java.util.List;

public final class CountSupplier implements ValueSupplier3 {
    public static final CountSupplier INSTANCE = new CountSupplier();

    @Override
    public final Object get() {
        // Reading this static field first makes sure AppSettings is initialized before the lookup.
        List list = AppSettings.registeredSettings;
        return ((oe_2) ke_2.b.s()).zzc();
    }
}
