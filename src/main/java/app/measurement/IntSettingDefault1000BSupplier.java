package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#intSettingDefault1000B}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class IntSettingDefault1000BSupplier implements ValueSupplier3<Integer> {

    public static final IntSettingDefault1000BSupplier instance = new IntSettingDefault1000BSupplier();

    @Override
    public Integer get() {
        return AppSettings.intSettingDefault1000B.defaultValue;
    }
}
