package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingS}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingSSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingSSupplier instance = new BooleanSettingSSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingS.defaultValue;
    }
}
