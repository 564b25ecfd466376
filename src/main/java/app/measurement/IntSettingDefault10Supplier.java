package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#intSettingDefault10}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class IntSettingDefault10Supplier implements ValueSupplier3<Integer> {

    public static final IntSettingDefault10Supplier instance = new IntSettingDefault10Supplier();

    @Override
    public Integer get() {
        return AppSettings.intSettingDefault10.defaultValue;
    }
}
