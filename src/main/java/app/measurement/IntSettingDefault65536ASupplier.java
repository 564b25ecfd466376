package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#intSettingDefault65536A}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class IntSettingDefault65536ASupplier implements ValueSupplier3<Integer> {

    public static final IntSettingDefault65536ASupplier instance = new IntSettingDefault65536ASupplier();

    @Override
    public Integer get() {
        return AppSettings.intSettingDefault65536A.defaultValue;
    }
}
