package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingDefaultFalseB}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDefaultFalseBSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDefaultFalseBSupplier instance = new BooleanSettingDefaultFalseBSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingDefaultFalseB.defaultValue;
    }
}
