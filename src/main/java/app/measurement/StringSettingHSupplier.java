package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#stringSettingH}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class StringSettingHSupplier implements ValueSupplier3<String> {

    public static final StringSettingHSupplier instance = new StringSettingHSupplier();

    @Override
    public String get() {
        return AppSettings.stringSettingH.defaultValue;
    }
}
