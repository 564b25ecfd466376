/*
 * Shared supplier with no state of its own; each get() returns zzb() of the object obtained from
 * zc_2.b.s(), cast to cd_2.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.cd_2;
import com.google.android.gms.internal.measurement.zc_2;

import java.util.List;

public final class FlagListSupplierC implements ValueSupplier3 {
    public static final FlagListSupplierC INSTANCE = new FlagListSupplierC();

    @Override
    public final Object get() {
        List list = AppSettings.registeredSettings;
        return ((cd_2) zc_2.b.s()).zzb();
    }
}
