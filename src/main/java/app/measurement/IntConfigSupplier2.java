/*
 * Single shared instance that returns M() on the object from nb_2.b.s(), cast to mb_2.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.mb_2;
import com.google.android.gms.internal.measurement.nb_2;

import java.util.List;

public final class IntConfigSupplier2 implements ValueSupplier3 {
    public static final IntConfigSupplier2 INSTANCE = new IntConfigSupplier2();

    @Override
    public final Object get() {
        List list = AppSettings.registeredSettings;
        // The value is cast to int and autoboxed, so callers receive an Integer.
        return (int) ((mb_2) nb_2.b.s()).M();
    }
}
