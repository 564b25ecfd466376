package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#intSettingDefault10000}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class IntSettingDefault10000Supplier implements ValueSupplier3<Integer> {

    public static final IntSettingDefault10000Supplier instance = new IntSettingDefault10000Supplier();

    @Override
    public Integer get() {
        return AppSettings.intSettingDefault10000.defaultValue;
    }
}
