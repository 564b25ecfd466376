package app.measurement;

import com.google.android.gms.internal.measurement.sd_2;
import com.google.android.gms.internal.measurement.vd;

import java.util.List;

public final class SyncConfigSupplier implements ValueSupplier3 {
    public static final SyncConfigSupplier INSTANCE = new SyncConfigSupplier();

    @Override
    public final Object get() {
        // reading the list makes sure the settings class is initialized first
        List settings = AppSettings.registeredSettings;
        return ((vd) sd_2.b.s()).s();
    }
}
