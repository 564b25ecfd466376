package app.measurement;

/**
 * Supplies the value of the setting {@link AppSettings#intSettingDefaultMinus2}. Without the flag store of Play
 * services the setting keeps the default it was registered with.
 */
public final class IntSettingDefaultMinus2Supplier implements ValueSupplier3<Integer> {

    public static final IntSettingDefaultMinus2Supplier instance = new IntSettingDefaultMinus2Supplier();

    @Override
    public Integer get() {
        return AppSettings.intSettingDefaultMinus2.defaultValue;
    }
}
