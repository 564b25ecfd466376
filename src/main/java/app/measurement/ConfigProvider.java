/*
 * Shared ValueSupplier3 whose get reads AppSettings.flagList, then returns h() of the mb_2 object
 * from nb_2.b.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.mb_2;
import com.google.android.gms.internal.measurement.nb_2;

import java.util.List;

public final class ConfigProvider implements ValueSupplier3 {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    @Override
    public final Object get() {
        // reading the field initializes AppSettings
        List flags = AppSettings.flagList;
        return ((mb_2) nb_2.b.s()).h();
    }
}
