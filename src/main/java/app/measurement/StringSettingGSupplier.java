package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#stringSettingG}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class StringSettingGSupplier implements ValueSupplier3<String> {

    public static final StringSettingGSupplier instance = new StringSettingGSupplier();

    @Override
    public String get() {
        return AppSettings.stringSettingG.defaultValue;
    }
}
