/*
 * Shared supplier that returns the zzb value of the qc_2 object obtained from nc_2.b.s(); one
 * INSTANCE serves every caller.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.nc_2;
import com.google.android.gms.internal.measurement.qc_2;

import java.util.List;

public final class ListFlagSupplier implements ValueSupplier3 {
    public static final ListFlagSupplier INSTANCE = new ListFlagSupplier();

    @Override
    public final Object get() {
        // Reading the list loads the settings class first.
        List settings = AppSettings.settingsList;
        return ((qc_2)nc_2.b.s()).zzb();
    }
}
