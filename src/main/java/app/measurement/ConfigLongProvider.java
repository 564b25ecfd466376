/*
 * Supplies a value through ValueSupplier3: get casts je_2.b.s() to ie_2 and returns the result of
 * its zzc() unchanged, through the shared INSTANCE.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ie_2;
import com.google.android.gms.internal.measurement.je_2;

import java.util.List;

public final class ConfigLongProvider implements ValueSupplier3 {
    public static final ConfigLongProvider INSTANCE = new ConfigLongProvider();

    @Override
    public final Object get() {
        List flags = AppSettings.flagList;
        return ((ie_2) je_2.b.s()).zzc();
    }
}
