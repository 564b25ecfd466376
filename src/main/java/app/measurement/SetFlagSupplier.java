/*
 * Shared supplier that returns the zzb value of the qd_2 object obtained from rd_2.b.s(); one
 * INSTANCE serves every caller.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.qd_2;
import com.google.android.gms.internal.measurement.rd_2;

import java.util.List;

public final class SetFlagSupplier implements ValueSupplier3 {
    public static final SetFlagSupplier INSTANCE = new SetFlagSupplier();

    @Override
    public final Object get() {
        // Reading the list loads the settings class first.
        List settings = AppSettings.settingsList;
        return ((qd_2) rd_2.b.s()).zzb();
    }
}
