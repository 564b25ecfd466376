/*
 * Shared stateless supplier returning zzb() of the sc_2 holder cast to rc_2. It reads
 * AppSettings.registeredSettings first, which initializes AppSettings.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.rc_2;
import com.google.android.gms.internal.measurement.sc_2;

import java.util.List;

public final class SettingSupplier implements ValueSupplier3 {
    public static final SettingSupplier INSTANCE = new SettingSupplier();

    @Override
    public final Object get() {
        List list = AppSettings.registeredSettings;
        return ((rc_2) sc_2.b.s()).zzb();
    }
}
