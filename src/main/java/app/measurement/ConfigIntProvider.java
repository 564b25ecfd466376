/*
 * Supplies an Integer through ValueSupplier3: get reads ld_2.b.s(), casts it to jd_2 and narrows
 * the result of zzb() with an int cast.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.jd_2;
import com.google.android.gms.internal.measurement.ld_2;

import java.util.List;

public final class ConfigIntProvider implements ValueSupplier3 {
    public static final ConfigIntProvider INSTANCE = new ConfigIntProvider();

    @Override
    public final Object get() {
        List flags = AppSettings.flagList;
        return Integer.valueOf((int) ((jd_2) ld_2.b.s()).zzb());
    }
}
