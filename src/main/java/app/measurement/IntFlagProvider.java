/*
 * Singleton int flag supplier: each get() obtains a builder from a static source, reads its value,
 * narrows it to int and returns it boxed as an Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.mb_2;
import com.google.android.gms.internal.measurement.nb_2;

import java.util.List;

public final class IntFlagProvider implements ValueSupplier3 {

    public static final IntFlagProvider INSTANCE = new IntFlagProvider();

    @Override
    public final Object get() {
        List list = AppSettings.registeredSettings;
        mb_2 builder = nb_2.b.s();
        return (int) builder.c();
    }
}
