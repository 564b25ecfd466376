package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingDefaultTrueE}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDefaultTrueESupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDefaultTrueESupplier instance = new BooleanSettingDefaultTrueESupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingDefaultTrueE.defaultValue;
    }
}
