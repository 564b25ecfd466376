/*
 * Shared singleton supplier whose get() returns zzb() of the object that tb_2.b.s() yields, cast
 * to sb_2, on every call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.sb_2;
import com.google.android.gms.internal.measurement.tb_2;

import java.util.List;

public final class StringProviderA implements ValueSupplier3 {
    public static final StringProviderA INSTANCE = new StringProviderA();

    @Override
    public final Object get() {
        List list = AppSettings.registeredSettings;
        return ((sb_2) tb_2.b.s()).zzb();
    }
}
