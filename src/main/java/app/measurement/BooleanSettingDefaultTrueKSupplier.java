package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingDefaultTrueK}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDefaultTrueKSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDefaultTrueKSupplier instance = new BooleanSettingDefaultTrueKSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingDefaultTrueK.defaultValue;
    }
}
