package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingK}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingKSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingKSupplier instance = new BooleanSettingKSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingK.defaultValue;
    }
}
