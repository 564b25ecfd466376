package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#intSettingDefault50}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class IntSettingDefault50Supplier implements ValueSupplier3<Integer> {

    public static final IntSettingDefault50Supplier instance = new IntSettingDefault50Supplier();

    @Override
    public Integer get() {
        return AppSettings.intSettingDefault50.defaultValue;
    }
}
