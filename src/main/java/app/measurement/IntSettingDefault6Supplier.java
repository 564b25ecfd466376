package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#intSettingDefault6}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class IntSettingDefault6Supplier implements ValueSupplier3<Integer> {

    public static final IntSettingDefault6Supplier instance = new IntSettingDefault6Supplier();

    @Override
    public Integer get() {
        return AppSettings.intSettingDefault6.defaultValue;
    }
}
