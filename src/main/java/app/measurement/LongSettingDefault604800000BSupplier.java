package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#longSettingDefault604800000B}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class LongSettingDefault604800000BSupplier implements ValueSupplier3<Long> {

    public static final LongSettingDefault604800000BSupplier instance = new LongSettingDefault604800000BSupplier();

    @Override
    public Long get() {
        return AppSettings.longSettingDefault604800000B.defaultValue;
    }
}
