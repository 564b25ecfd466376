package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingDefaultTrueF}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDefaultTrueFSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDefaultTrueFSupplier instance = new BooleanSettingDefaultTrueFSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingDefaultTrueF.defaultValue;
    }
}
