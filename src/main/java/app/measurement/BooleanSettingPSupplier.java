package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#booleanSettingP}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class BooleanSettingPSupplier implements ValueSupplier3<Boolean> {

    public static final BooleanSettingPSupplier instance = new BooleanSettingPSupplier();

    @Override
    public Boolean get() {
        return AppSettings.booleanSettingP.defaultValue;
    }
}
