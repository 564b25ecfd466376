/*
 * Shared supplier with no state of its own; each get() returns zzb() of the object obtained from
 * ac.b.s(), cast to dc.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ac;
import com.google.android.gms.internal.measurement.dc;

import java.util.List;

public final class FlagListSupplierB implements ValueSupplier3 {
    public static final FlagListSupplierB INSTANCE = new FlagListSupplierB();

    @Override
    public final Object get() {
        List list = AppSettings.registeredSettings;
        return ((dc) ac.b.s()).zzb();
    }
}
