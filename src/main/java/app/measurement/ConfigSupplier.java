/*
 * Stateless singleton supplier whose get() returns x() from the mb_2 object held by nb_2.b;
 * nothing is cached here, so each call reads that object again.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.mb_2;
import com.google.android.gms.internal.measurement.nb_2;

import java.util.List;

public final class ConfigSupplier
        implements ValueSupplier3
{
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get()
    {
        // Touches AppSettings so its static state is initialized first.
        List flags = AppSettings.registeredFlags;
        return ((mb_2) nb_2.b.s()).x();
    }
}
