/*
 * Singleton ValueSupplier3 whose get returns the value obtained from qe_2.b through s() and then
 * zzb().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.pe_2;
import com.google.android.gms.internal.measurement.qe_2;

import java.util.List;

public final class RemoteFlagSupplier implements ValueSupplier3 {
	
    public static final RemoteFlagSupplier INSTANCE = new RemoteFlagSupplier();

    @Override
    public final Object get() {
        List list  = AppSettings.registeredSettings;
        return ((pe_2) qe_2.b.s()).zzb();
    }
}
