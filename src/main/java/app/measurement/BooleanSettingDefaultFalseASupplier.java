package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingDefaultFalseA}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDefaultFalseASupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDefaultFalseASupplier instance = new BooleanSettingDefaultFalseASupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingDefaultFalseA.defaultValue;
    }
}
