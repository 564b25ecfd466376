/*
 * Stateless singleton supplier that returns a value from a measurement-library accessor on every
 * get call, without caching.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.qd_2;
import com.google.android.gms.internal.measurement.rd_2;

import java.util.List;

public final class StringFlagProvider implements ValueSupplier3 {

    /**
     * The class holds no fields, so this single shared instance serves all callers.
     */
    public static final StringFlagProvider INSTANCE = new StringFlagProvider();

    @Override
    public final Object get() {
        List registeredSettings = AppSettings.registeredSettings;
        return ((qd_2) rd_2.b.s()).zzd();
    }
}
