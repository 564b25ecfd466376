/*
 * Shared stateless supplier returning the d() value of the nb_2 holder cast to mb_2, cast to int
 * and boxed as an Integer because get() returns Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.mb_2;
import com.google.android.gms.internal.measurement.nb_2;

import java.util.List;

public final class IntValueSupplier2 implements ValueSupplier3 {
    public static final IntValueSupplier2 INSTANCE = new IntValueSupplier2();

    @Override
    public final Object get() {
        List list = AppSettings.registeredSettings;
        return (int) ((mb_2) nb_2.b.s()).d();
    }
}
