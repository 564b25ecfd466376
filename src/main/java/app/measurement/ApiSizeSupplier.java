/*
 * Returns the zzd() result of ub_2.b.s(), cast to xb_2, on every get() call; INSTANCE holds a
 * ready-made supplier.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ub_2;
import com.google.android.gms.internal.measurement.xb_2;

import java.util.List;

public final class ApiSizeSupplier implements ValueSupplier3 {
    public static final ApiSizeSupplier INSTANCE = new ApiSizeSupplier();
    @Override
    public final Object get() {
        List settings = AppSettings.registeredSettings;
        return ((xb_2) ub_2.b.s()).zzd();
    }
}
