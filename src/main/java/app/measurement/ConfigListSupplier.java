package app.measurement;

import com.google.android.gms.internal.measurement.gc_2;
import com.google.android.gms.internal.measurement.kc_2;

import java.util.List;

public final class ConfigListSupplier implements ValueSupplier3 {
    public static final ConfigListSupplier INSTANCE = new ConfigListSupplier();

    @Override
    public final Object get() {
        // reading the list makes sure the settings class is initialized first
        List settings = AppSettings.registeredSettings;
        return ((kc_2) gc_2.b.s()).zzb();
    }
}
