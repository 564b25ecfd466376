package app.cipher;

import app.measurement.AppSettings;
import app.measurement.ValueSupplier3;

/** Holder of the supplier of one measurement setting. */
public final class Cipher2 {

    /**
     * Supplies the setting {@link AppSettings#intSettingDefault100000A}; without the flag store of
     * Play services it keeps the default it was registered with.
     */
    public static final ValueSupplier3<Integer> flagSupplier = () -> AppSettings.intSettingDefault100000A.defaultValue;

    private Cipher2() {
    }
}
