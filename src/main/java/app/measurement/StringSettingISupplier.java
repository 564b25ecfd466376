package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#stringSettingI}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class StringSettingISupplier implements ValueSupplier3<String> {

    public static final StringSettingISupplier instance = new StringSettingISupplier();

    @Override
    public String get() {
        return AppSettings.stringSettingI.defaultValue;
    }
}
