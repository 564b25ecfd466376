/*
 * Supplies a value through ValueSupplier3: get casts ed_2.b.s() to dd_2 and returns the result of
 * its s() unchanged, through the shared INSTANCE.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.dd_2;
import com.google.android.gms.internal.measurement.ed_2;

import java.util.List;

public final class AppStringProvider implements ValueSupplier3 {
    public static final AppStringProvider INSTANCE = new AppStringProvider();

    @Override
    public final Object get() {
        List flags = AppSettings.flagList;
        return ((dd_2) ed_2.b.s()).s();
    }
}
