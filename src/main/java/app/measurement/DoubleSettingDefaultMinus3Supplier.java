package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#doubleSettingDefaultMinus3}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class DoubleSettingDefaultMinus3Supplier implements ValueSupplier3<Double> {

    public static final DoubleSettingDefaultMinus3Supplier instance = new DoubleSettingDefaultMinus3Supplier();

    @Override
    public Double get() {
        return AppSettings.doubleSettingDefaultMinus3.defaultValue;
    }
}
