package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#stringSettingB}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class StringSettingBSupplier implements ValueSupplier3<String> {

    public static final StringSettingBSupplier instance = new StringSettingBSupplier();

    @Override
    public String get() {
        return AppSettings.stringSettingB.defaultValue;
    }
}
