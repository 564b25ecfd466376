package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingV}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingVSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingVSupplier instance = new BooleanSettingVSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingV.defaultValue;
    }
}
