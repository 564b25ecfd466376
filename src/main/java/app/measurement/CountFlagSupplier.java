/*
 * Shared supplier that returns the zzc value of the cd_2 object obtained from zc_2.b.s(); one
 * INSTANCE serves every caller.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.cd_2;
import com.google.android.gms.internal.measurement.zc_2;

import java.util.List;

public final class CountFlagSupplier implements ValueSupplier3 {
    public static final CountFlagSupplier INSTANCE = new CountFlagSupplier();

    @Override
    public final Object get() {
        // Reading the list loads the settings class first.
        List settings = AppSettings.settingsList;
        return ((cd_2)zc_2.b.s()).zzc();
    }
}
