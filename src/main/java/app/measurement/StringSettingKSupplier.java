package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#stringSettingK}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class StringSettingKSupplier implements ValueSupplier3<String> {

    public static final StringSettingKSupplier instance = new StringSettingKSupplier();

    @Override
    public String get() {
        return AppSettings.stringSettingK.defaultValue;
    }
}
