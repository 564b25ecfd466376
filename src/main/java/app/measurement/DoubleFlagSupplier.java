/*
 * Shared supplier that returns the D value of the mb_2 object obtained from nb_2.b.s(); one
 * INSTANCE serves every caller.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.mb_2;
import com.google.android.gms.internal.measurement.nb_2;

import java.util.List;

public final class DoubleFlagSupplier implements ValueSupplier3 {
    public static final DoubleFlagSupplier INSTANCE = new DoubleFlagSupplier();

    @Override
    public final Object get() {
        // Reading the list loads the settings class first.
        List settings = AppSettings.settingsList;
        return ((mb_2)nb_2.b.s()).D();
    }
}
