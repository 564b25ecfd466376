package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingDefaultTrueL}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDefaultTrueLSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDefaultTrueLSupplier instance = new BooleanSettingDefaultTrueLSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingDefaultTrueL.defaultValue;
    }
}
