package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingT}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingTSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingTSupplier instance = new BooleanSettingTSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingT.defaultValue;
    }
}
