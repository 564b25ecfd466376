/*
 * Single shared instance that returns zzc() on the object from ub_2.b.s(), cast to xb_2.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ub_2;
import com.google.android.gms.internal.measurement.xb_2;

import java.util.List;

public final class LimitSupplier implements ValueSupplier3 {
    public static final LimitSupplier INSTANCE = new LimitSupplier();

    @Override
    public final Object get() {
        // Reading this static field first makes sure AppSettings is initialized before the lookup.
        List list = AppSettings.registeredSettings;
        return ((xb_2) ub_2.b.s()).zzc();
    }
}
