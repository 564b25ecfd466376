/*
 * Shared singleton supplier whose get() touches AppSettings.registeredSettings, then returns s()
 * on the object from we_2.b.s() after casting it to ve_2.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ve_2;
import com.google.android.gms.internal.measurement.we_2;

import java.util.List;

public final class ValueFlagSupplier implements ValueSupplier3 {
    public static final ValueFlagSupplier INSTANCE = new ValueFlagSupplier();

    @Override
    public final Object get() {
        // Reads the flag list so its class is initialized
        List flags = AppSettings.registeredSettings;
        return ((ve_2) we_2.b.s()).s();
    }
}
