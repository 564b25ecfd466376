package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingDefaultTrueD}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDefaultTrueDSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDefaultTrueDSupplier instance = new BooleanSettingDefaultTrueDSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingDefaultTrueD.defaultValue;
    }
}
