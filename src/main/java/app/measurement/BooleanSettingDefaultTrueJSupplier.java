package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingDefaultTrueJ}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDefaultTrueJSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDefaultTrueJSupplier instance = new BooleanSettingDefaultTrueJSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingDefaultTrueJ.defaultValue;
    }
}
