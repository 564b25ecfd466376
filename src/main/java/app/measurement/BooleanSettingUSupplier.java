package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingU}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingUSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingUSupplier instance = new BooleanSettingUSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingU.defaultValue;
    }
}
