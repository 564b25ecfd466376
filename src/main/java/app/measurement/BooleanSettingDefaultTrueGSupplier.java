package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingDefaultTrueG}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDefaultTrueGSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDefaultTrueGSupplier instance = new BooleanSettingDefaultTrueGSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingDefaultTrueG.defaultValue;
    }
}
