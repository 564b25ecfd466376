/*
 * Stateless singleton supplier whose get() returns zzc() from the yb_2 object held by zb_2.b;
 * nothing is cached here, so each call reads that object again.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.yb_2;
import com.google.android.gms.internal.measurement.zb_2;

import java.util.List;

public final class ValueSupplier2
        implements ValueSupplier3
{
    public static final ValueSupplier2 INSTANCE = new ValueSupplier2();

    @Override
    public final Object get()
    {
        // Touches AppSettings so its static state is initialized first.
        List flags = AppSettings.registeredFlags;
        return ((yb_2) zb_2.b.s()).zzc();
    }
}
