package app.core;

import app.measurement.AppSettings;
import app.measurement.ValueSupplier3;

/** Default values of core measurement settings. */
public final class CoreDefaults {

    /**
     * Supplies the setting {@link AppSettings#longSettingDefault10000}; without the flag store of
     * Play services it keeps the default it was registered with.
     */
    public static final ValueSupplier3<Long> flagSupplier = () -> AppSettings.longSettingDefault10000.defaultValue;

    private CoreDefaults() {
    }
}
