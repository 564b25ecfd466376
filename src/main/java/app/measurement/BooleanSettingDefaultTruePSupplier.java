package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingDefaultTrueP}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingDefaultTruePSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingDefaultTruePSupplier instance = new BooleanSettingDefaultTruePSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingDefaultTrueP.defaultValue;
    }
}
