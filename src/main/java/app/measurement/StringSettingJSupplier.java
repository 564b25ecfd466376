package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#stringSettingJ}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class StringSettingJSupplier implements ValueSupplier3<String> {

    public static final StringSettingJSupplier instance = new StringSettingJSupplier();

    @Override
    public String get() {
        return AppSettings.stringSettingJ.defaultValue;
    }
}
