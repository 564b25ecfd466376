package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingI}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingISupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingISupplier instance = new BooleanSettingISupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingI.defaultValue;
    }
}
