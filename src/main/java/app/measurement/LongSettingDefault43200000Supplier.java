package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#longSettingDefault43200000}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class LongSettingDefault43200000Supplier implements ValueSupplier3<Long> {

    public static final LongSettingDefault43200000Supplier instance = new LongSettingDefault43200000Supplier();

    @Override
    public Long get() {
        return AppSettings.longSettingDefault43200000.defaultValue;
    }
}
