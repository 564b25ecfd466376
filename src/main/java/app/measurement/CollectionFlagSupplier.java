/*
 * Singleton ValueSupplier3 whose get() returns zzb() from the lc_2 instance given by mc_2.b.
 * FlagValue.resolve calls suppliers of this kind when it refreshes cached flags.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.lc_2;
import com.google.android.gms.internal.measurement.mc_2;

import java.util.List;

public final class CollectionFlagSupplier implements ValueSupplier3
{
    public static final CollectionFlagSupplier INSTANCE = new CollectionFlagSupplier();

    @Override
    public final Object get()
    {
        List settings = AppSettings.registeredSettings;
        return ((lc_2) mc_2.b.s()).zzb();
    }
}
