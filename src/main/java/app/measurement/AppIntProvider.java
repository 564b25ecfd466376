/*
 * Supplies an Integer through ValueSupplier3: get reads nb_2.b.s(), casts it to mb_2 and narrows
 * the result of O() with an int cast.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.mb_2;
import com.google.android.gms.internal.measurement.nb_2;

import java.util.List;

public final class AppIntProvider implements ValueSupplier3 {
    public static final AppIntProvider INSTANCE = new AppIntProvider();

    @Override
    public final Object get() {
        List flags = AppSettings.registeredSettings;
        return Integer.valueOf((int) ((mb_2) nb_2.b.s()).O());
    }
}
