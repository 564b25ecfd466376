package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#intSettingDefault7}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class IntSettingDefault7Supplier implements ValueSupplier3<Integer> {

    public static final IntSettingDefault7Supplier instance = new IntSettingDefault7Supplier();

    @Override
    public Integer get() {
        return AppSettings.intSettingDefault7.defaultValue;
    }
}
