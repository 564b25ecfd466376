package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#intSettingDefault100000B}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class IntSettingDefault100000BSupplier implements ValueSupplier3<Integer> {

    public static final IntSettingDefault100000BSupplier instance = new IntSettingDefault100000BSupplier();

    @Override
    public Integer get() {
        return AppSettings.intSettingDefault100000B.defaultValue;
    }
}
