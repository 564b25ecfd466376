package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingN}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingNSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingNSupplier instance = new BooleanSettingNSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingN.defaultValue;
    }
}
