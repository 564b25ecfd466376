/*
 * Shared singleton supplier whose get() returns p() of the object that ld_2.b.s() yields, cast to
 * jd_2, on every call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.jd_2;
import com.google.android.gms.internal.measurement.ld_2;

import java.util.List;

public final class FlagProviderA implements ValueSupplier3 {
    public static final FlagProviderA INSTANCE = new FlagProviderA();

    @Override
    public final Object get() {
        List list = AppSettings.registeredSettings;
        return ((jd_2) ld_2.b.s()).p();
    }
}
