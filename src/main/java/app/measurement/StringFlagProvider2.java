/*
 * Singleton string flag supplier: each get() obtains a builder from a static source and returns
 * the value it reads from it.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.yb_2;
import com.google.android.gms.internal.measurement.zb_2;

import java.util.List;

public final class StringFlagProvider2 implements ValueSupplier3 {

    public static final StringFlagProvider2 INSTANCE = new StringFlagProvider2();

    @Override
    public final Object get() {
        List list = AppSettings.registeredSettings;
        yb_2 builder = zb_2.b.s();
        return  builder.zzb();
    }
}
