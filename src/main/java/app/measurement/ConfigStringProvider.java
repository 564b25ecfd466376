/*
 * Supplies a value through ValueSupplier3: get casts fd_2.b.s() to id_2 and returns the result of
 * its s() unchanged, through the shared INSTANCE.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.fd_2;
import com.google.android.gms.internal.measurement.id_2;

import java.util.List;

public final class ConfigStringProvider implements ValueSupplier3 {
    public static final ConfigStringProvider INSTANCE = new ConfigStringProvider();

    @Override
    public final Object get() {
        List flags = AppSettings.flagList;
        return ((id_2) fd_2.b.s()).s();
    }
}
