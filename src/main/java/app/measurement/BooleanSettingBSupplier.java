package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingB}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingBSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingBSupplier instance = new BooleanSettingBSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingB.defaultValue;
    }
}
