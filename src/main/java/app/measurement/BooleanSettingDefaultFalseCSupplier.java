package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingDefaultFalseC}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDefaultFalseCSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDefaultFalseCSupplier instance = new BooleanSettingDefaultFalseCSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingDefaultFalseC.defaultValue;
    }
}
