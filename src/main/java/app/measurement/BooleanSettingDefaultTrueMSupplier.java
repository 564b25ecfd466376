package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingDefaultTrueM}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDefaultTrueMSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDefaultTrueMSupplier instance = new BooleanSettingDefaultTrueMSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingDefaultTrueM.defaultValue;
    }
}
