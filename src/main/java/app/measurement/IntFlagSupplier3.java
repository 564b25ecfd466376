/*
 * Shared singleton supplier: get() touches AppSettings.registeredSettings, then returns the value
 * reached through nb_2.b.s().e(), cast to int and boxed as an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.mb_2;
import com.google.android.gms.internal.measurement.nb_2;

import java.util.List;

public final class IntFlagSupplier3 implements ValueSupplier3 {
    public static final IntFlagSupplier3 INSTANCE = new IntFlagSupplier3();

    @Override
    public final Object get() {
        // Reads the flag list so its class is initialized
        List flags = AppSettings.registeredSettings;
        return (int) ((mb_2) nb_2.b.s()).e();
    }
}
