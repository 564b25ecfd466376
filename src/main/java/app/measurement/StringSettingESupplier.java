package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#stringSettingE}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class StringSettingESupplier implements ValueSupplier3<String> {

    public static final StringSettingESupplier instance = new StringSettingESupplier();

    @Override
    public String get() {
        return AppSettings.stringSettingE.defaultValue;
    }
}
