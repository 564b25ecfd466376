/*
 * Stateless singleton supplier that reads a measurement-library value on each get call and returns
 * it as an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.mb_2;
import com.google.android.gms.internal.measurement.nb_2;

import java.util.List;

public final class ThresholdIntProvider implements ValueSupplier3 {

    public static final ThresholdIntProvider INSTANCE = new ThresholdIntProvider();

    @Override
    public final Object get() {
        List registeredSettings = AppSettings.registeredSettings;
        // The accessor result is cast to int, then autoboxed into an Integer for the Object
        // return.
        return (int) ((mb_2) nb_2.b.s()).w();
    }
}
