package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#longSettingDefault86400000Min3600000}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class LongSettingDefault86400000Min3600000Supplier implements ValueSupplier3<Long> {

    public static final LongSettingDefault86400000Min3600000Supplier instance = new LongSettingDefault86400000Min3600000Supplier();

    @Override
    public Long get() {
        return AppSettings.longSettingDefault86400000Min3600000.defaultValue;
    }
}
