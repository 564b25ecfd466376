package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingDefaultTrueH}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDefaultTrueHSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDefaultTrueHSupplier instance = new BooleanSettingDefaultTrueHSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingDefaultTrueH.defaultValue;
    }
}
