package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#intSettingDefault100}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class IntSettingDefault100Supplier implements ValueSupplier3<Integer> {

    public static final IntSettingDefault100Supplier instance = new IntSettingDefault100Supplier();

    @Override
    public Integer get() {
        return AppSettings.intSettingDefault100.defaultValue;
    }
}
