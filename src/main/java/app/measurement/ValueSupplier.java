/*
 * Shared singleton returning, on each get, the result of s() on the he_2 from ee_2.b.s().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ee_2;
import com.google.android.gms.internal.measurement.he_2;

public final class ValueSupplier implements ValueSupplier3 {

    public static final ValueSupplier INSTANCE = new ValueSupplier();

    @Override
    public final Object get() {
        return ((he_2) ee_2.b.s()).s();
    }
}
