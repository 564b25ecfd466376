package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingG}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingGSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingGSupplier instance = new BooleanSettingGSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingG.defaultValue;
    }
}
