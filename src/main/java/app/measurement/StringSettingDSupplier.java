package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#stringSettingD}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class StringSettingDSupplier implements ValueSupplier3<String> {

    public static final StringSettingDSupplier instance = new StringSettingDSupplier();

    @Override
    public String get() {
        return AppSettings.stringSettingD.defaultValue;
    }
}
