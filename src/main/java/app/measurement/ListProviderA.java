/*
 * Shared singleton supplier whose get() returns zzb() of the object that je_2.b.s() yields, cast
 * to ie_2, on every call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ie_2;
import com.google.android.gms.internal.measurement.je_2;

import java.util.List;

public final class ListProviderA implements ValueSupplier3 {
    public static final ListProviderA INSTANCE = new ListProviderA();

    @Override
    public final Object get() {
        List list = AppSettings.registeredSettings;
        return ((ie_2) je_2.b.s()).zzb();
    }
}
