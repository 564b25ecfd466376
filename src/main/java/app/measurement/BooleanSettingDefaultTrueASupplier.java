package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingDefaultTrueA}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDefaultTrueASupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDefaultTrueASupplier instance = new BooleanSettingDefaultTrueASupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingDefaultTrueA.defaultValue;
    }
}
