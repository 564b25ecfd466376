package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingH}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingHSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingHSupplier instance = new BooleanSettingHSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingH.defaultValue;
    }
}
