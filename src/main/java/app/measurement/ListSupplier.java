/*
 * Shared singleton whose get calls zzc on the ce_2 that de_2.b.s() yields, anew on each call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ce_2;
import com.google.android.gms.internal.measurement.de_2;

import java.util.List;

public final class ListSupplier implements ValueSupplier3 {

    public static final ListSupplier INSTANCE = new ListSupplier();

    @Override
    public final Object get() {
        List settings = AppSettings.registeredSettings;
        return ((ce_2) de_2.b.s()).zzc();
    }
}
