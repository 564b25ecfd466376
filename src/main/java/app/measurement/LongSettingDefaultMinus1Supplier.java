package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#longSettingDefaultMinus1}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class LongSettingDefaultMinus1Supplier implements ValueSupplier3<Long> {

    public static final LongSettingDefaultMinus1Supplier instance = new LongSettingDefaultMinus1Supplier();

    @Override
    public Long get() {
        return AppSettings.longSettingDefaultMinus1.defaultValue;
    }
}
