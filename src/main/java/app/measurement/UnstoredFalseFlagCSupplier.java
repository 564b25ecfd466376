package app.measurement;

/**
 * Supplies the value of a setting that {@link AppSettings} registers without keeping it in a field.
 * Without the flag store of Play services the setting keeps the default it was registered with.
 */
public final class UnstoredFalseFlagCSupplier implements ValueSupplier3<Boolean> {

    public static final UnstoredFalseFlagCSupplier instance = new UnstoredFalseFlagCSupplier();

    @Override
    public Boolean get() {
        return Boolean.FALSE;
    }
}
