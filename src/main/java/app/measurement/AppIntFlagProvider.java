/*
 * Supplies an Integer through ValueSupplier3: get reads nb_2.b.s(), casts it to mb_2 and narrows
 * the result of B() with an int cast.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.mb_2;
import com.google.android.gms.internal.measurement.nb_2;

import java.util.List;

public final class AppIntFlagProvider implements ValueSupplier3 {
    public static final AppIntFlagProvider INSTANCE = new AppIntFlagProvider();

    @Override
    public final Object get() {
        List flags = AppSettings.flagList;
        return Integer.valueOf((int) ((mb_2) nb_2.b.s()).B());
    }
}
