package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingDefaultTrueI}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDefaultTrueISupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDefaultTrueISupplier instance = new BooleanSettingDefaultTrueISupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingDefaultTrueI.defaultValue;
    }
}
