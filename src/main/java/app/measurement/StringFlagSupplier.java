/*
 * Shared singleton supplier whose get() first touches AppSettings.registeredSettings, then returns
 * zzb() on the object from xd.b.s() after casting it to wd.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.wd;
import com.google.android.gms.internal.measurement.xd;

import java.util.List;

public final class StringFlagSupplier implements ValueSupplier3 {
    public static final app.measurement.StringFlagSupplier INSTANCE = new app.measurement.StringFlagSupplier();

    @Override
    public final Object get() {
        // Reads the flag list so its class is initialized
        List flags = AppSettings.registeredSettings;
        return ((wd) xd.b.s()).zzb();
    }
}
