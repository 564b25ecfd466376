package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingF}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingFSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingFSupplier instance = new BooleanSettingFSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingF.defaultValue;
    }
}
