package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#intSettingDefault50000}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class IntSettingDefault50000Supplier implements ValueSupplier3<Integer> {

    public static final IntSettingDefault50000Supplier instance = new IntSettingDefault50000Supplier();

    @Override
    public Integer get() {
        return AppSettings.intSettingDefault50000.defaultValue;
    }
}
