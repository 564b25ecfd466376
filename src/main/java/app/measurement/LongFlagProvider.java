/*
 * Singleton long flag supplier: each get() obtains a builder from a static source and returns the
 * value read from it, boxed as an Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.qd_2;
import com.google.android.gms.internal.measurement.rd_2;

import java.util.List;

public final class LongFlagProvider implements ValueSupplier3 {

    public static final LongFlagProvider INSTANCE = new LongFlagProvider();

    @Override
    public final Object get() {
        List list = AppSettings.registeredSettings;
        qd_2 builder = rd_2.b.s();
        return  builder.p();
    }
}
