/*
 * Supplies one configuration value. get calls s() on the static nb_2.b, casts the result to mb_2,
 * and returns its r() result cast to int.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.mb_2;
import com.google.android.gms.internal.measurement.nb_2;

import java.util.List;

public final class IntConfigSupplier3 implements ValueSupplier3 {

    public static final IntConfigSupplier3 INSTANCE = new IntConfigSupplier3();

    @Override
    public Object get() {
        List settings = AppSettings.registeredSettings;
        mb_2 config = (mb_2) nb_2.b.s();
        return (int) config.r();
    }
}
