package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingD}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDSupplier instance = new BooleanSettingDSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingD.defaultValue;
    }
}
