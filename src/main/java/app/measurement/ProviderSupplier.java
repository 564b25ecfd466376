/*
 * Shared singleton whose get returns, on every call, the result of l() on the mb_2 obtained from
 * nb_2.b.s().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.mb_2;
import com.google.android.gms.internal.measurement.nb_2;

import java.util.List;

public final class ProviderSupplier implements ValueSupplier3 {

    public static final ProviderSupplier INSTANCE = new ProviderSupplier();

    @Override
    public final Object get() {
        List settings = AppSettings.registeredSettings;
        return ((mb_2) nb_2.b.s()).l();
    }
}
