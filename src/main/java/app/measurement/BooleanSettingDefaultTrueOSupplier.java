package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingDefaultTrueO}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDefaultTrueOSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDefaultTrueOSupplier instance = new BooleanSettingDefaultTrueOSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingDefaultTrueO.defaultValue;
    }
}
