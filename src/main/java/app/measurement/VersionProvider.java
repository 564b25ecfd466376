/*
 * Shared ValueSupplier3 whose get returns zzb() of the ec_2 object that fc_2.b supplies.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ec_2;
import com.google.android.gms.internal.measurement.fc_2;

public final class VersionProvider implements ValueSupplier3 {
    public static final VersionProvider INSTANCE = new VersionProvider();

    @Override
    public final Object get() {
        return ((ec_2) fc_2.b.s()).zzb();
    }
}
