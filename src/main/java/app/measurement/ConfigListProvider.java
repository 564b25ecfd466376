/*
 * Shared ValueSupplier3 whose get reads AppSettings.flagList, then returns s() of the lb_2 object
 * that hb_2.b supplies.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.hb_2;
import com.google.android.gms.internal.measurement.lb_2;

import java.util.List;

public final class ConfigListProvider implements ValueSupplier3 {
    public static final ConfigListProvider INSTANCE = new ConfigListProvider();

    @Override
    public final Object get() {
        // reading the field initializes AppSettings
        List flags = AppSettings.flagList;
        return ((lb_2) hb_2.b.s()).s();
    }
}
