package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingL}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingLSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingLSupplier instance = new BooleanSettingLSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingL.defaultValue;
    }
}
