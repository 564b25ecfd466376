package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#stringSettingF}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class StringSettingFSupplier implements ValueSupplier3<String> {

    public static final StringSettingFSupplier instance = new StringSettingFSupplier();

    @Override
    public String get() {
        return AppSettings.stringSettingF.defaultValue;
    }
}
