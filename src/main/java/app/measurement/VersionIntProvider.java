/*
 * Stateless singleton supplier that reads a measurement-library value on each get call and returns
 * it as an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ob_2;
import com.google.android.gms.internal.measurement.rb_2;

import java.util.List;

public final class VersionIntProvider implements ValueSupplier3 {

    public static final VersionIntProvider INSTANCE = new VersionIntProvider();

    @Override
    public final Object get() {
        List registeredSettings = AppSettings.registeredSettings;
        // The accessor result is cast to int, then autoboxed into an Integer for the Object
        // return.
        return (int) ((rb_2) ob_2.b.s()).s();
    }
}
