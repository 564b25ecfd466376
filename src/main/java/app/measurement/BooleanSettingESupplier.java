package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingE}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingESupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingESupplier instance = new BooleanSettingESupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingE.defaultValue;
    }
}
