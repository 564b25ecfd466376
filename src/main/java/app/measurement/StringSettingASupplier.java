package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#stringSettingA}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class StringSettingASupplier implements ValueSupplier3<String> {

    public static final StringSettingASupplier instance = new StringSettingASupplier();

    @Override
    public String get() {
        return AppSettings.stringSettingA.defaultValue;
    }
}
