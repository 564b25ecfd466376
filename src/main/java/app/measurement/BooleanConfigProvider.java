/*
 * Singleton ValueSupplier3 whose get takes the s() result of gb_2.b, casts it to fb_2 and returns
 * that object's s() value, calling both on every request.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.fb_2;
import com.google.android.gms.internal.measurement.gb_2;

import java.util.List;

public final class BooleanConfigProvider implements ValueSupplier3 {
    public static final BooleanConfigProvider INSTANCE = new BooleanConfigProvider();

    @Override
    public final Object get() {
        List list = AppSettings.registeredSettings;
        return ((fb_2) gb_2.b.s()).s();
    }
}
