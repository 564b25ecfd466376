package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#intSettingDefault65536B}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class IntSettingDefault65536BSupplier implements ValueSupplier3<Integer> {

    public static final IntSettingDefault65536BSupplier instance = new IntSettingDefault65536BSupplier();

    @Override
    public Integer get() {
        return AppSettings.intSettingDefault65536B.defaultValue;
    }
}
