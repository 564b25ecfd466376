package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingQ}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingQSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingQSupplier instance = new BooleanSettingQSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingQ.defaultValue;
    }
}
