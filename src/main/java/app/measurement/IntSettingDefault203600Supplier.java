package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#intSettingDefault203600}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class IntSettingDefault203600Supplier implements ValueSupplier3<Integer> {

    public static final IntSettingDefault203600Supplier instance = new IntSettingDefault203600Supplier();

    @Override
    public Integer get() {
        return AppSettings.intSettingDefault203600.defaultValue;
    }
}
