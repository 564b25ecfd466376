package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingM}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingMSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingMSupplier instance = new BooleanSettingMSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingM.defaultValue;
    }
}
