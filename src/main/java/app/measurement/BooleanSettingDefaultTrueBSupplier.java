package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingDefaultTrueB}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDefaultTrueBSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDefaultTrueBSupplier instance = new BooleanSettingDefaultTrueBSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingDefaultTrueB.defaultValue;
    }
}
