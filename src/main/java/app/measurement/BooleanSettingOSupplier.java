package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingO}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingOSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingOSupplier instance = new BooleanSettingOSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingO.defaultValue;
    }
}
