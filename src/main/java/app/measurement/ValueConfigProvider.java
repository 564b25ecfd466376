/*
 * Singleton ValueSupplier3 whose get takes the s() result of rd_2.b, casts it to qd_2 and returns
 * its zzc() value, calling both on every request.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.qd_2;
import com.google.android.gms.internal.measurement.rd_2;

import java.util.List;

public final class ValueConfigProvider implements ValueSupplier3 {
    public static final ValueConfigProvider INSTANCE = new ValueConfigProvider();

    @Override
    public final Object get() {
        List list = AppSettings.registeredSettings;
        return ((qd_2) rd_2.b.s()).zzc();
    }
}
