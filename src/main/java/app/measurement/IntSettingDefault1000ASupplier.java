package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#intSettingDefault1000A}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class IntSettingDefault1000ASupplier implements ValueSupplier3<Integer> {

    public static final IntSettingDefault1000ASupplier instance = new IntSettingDefault1000ASupplier();

    @Override
    public Integer get() {
        return AppSettings.intSettingDefault1000A.defaultValue;
    }
}
