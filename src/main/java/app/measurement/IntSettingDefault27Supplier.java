package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#intSettingDefault27}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class IntSettingDefault27Supplier implements ValueSupplier3<Integer> {

    public static final IntSettingDefault27Supplier instance = new IntSettingDefault27Supplier();

    @Override
    public Integer get() {
        return AppSettings.intSettingDefault27.defaultValue;
    }
}
