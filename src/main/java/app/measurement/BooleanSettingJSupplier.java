package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingJ}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingJSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingJSupplier instance = new BooleanSettingJSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingJ.defaultValue;
    }
}
