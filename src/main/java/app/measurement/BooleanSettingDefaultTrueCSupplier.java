package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingDefaultTrueC}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDefaultTrueCSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDefaultTrueCSupplier instance = new BooleanSettingDefaultTrueCSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingDefaultTrueC.defaultValue;
    }
}
