package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingR}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingRSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingRSupplier instance = new BooleanSettingRSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingR.defaultValue;
    }
}
