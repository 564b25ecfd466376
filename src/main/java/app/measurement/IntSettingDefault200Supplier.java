package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#intSettingDefault200}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class IntSettingDefault200Supplier implements ValueSupplier3<Integer> {

    public static final IntSettingDefault200Supplier instance = new IntSettingDefault200Supplier();

    @Override
    public Integer get() {
        return AppSettings.intSettingDefault200.defaultValue;
    }
}
