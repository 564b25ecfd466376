/*
 * Shared supplier that returns the j value of the mb_2 object obtained from nb_2.b.s(), narrowed
 * by an int cast so callers receive an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.mb_2;
import com.google.android.gms.internal.measurement.nb_2;

import java.util.List;

public final class IntFlagSupplier2 implements ValueSupplier3 {
    public static final IntFlagSupplier2 INSTANCE = new IntFlagSupplier2();

    @Override
    public final Object get() {
        // Reading the list loads the settings class first.
        List settings = AppSettings.settingsList;
        return (int)((mb_2) nb_2.b.s()).j();
    }
}
