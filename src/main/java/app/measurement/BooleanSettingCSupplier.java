package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingC}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingCSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingCSupplier instance = new BooleanSettingCSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingC.defaultValue;
    }
}
