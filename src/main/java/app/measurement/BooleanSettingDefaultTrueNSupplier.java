package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingDefaultTrueN}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDefaultTrueNSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDefaultTrueNSupplier instance = new BooleanSettingDefaultTrueNSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingDefaultTrueN.defaultValue;
    }
}
