package app.measurement;

/**
 * Supplies the value of a setting that {@link AppSettings} registers without keeping it in a field.
 * Without the flag store of Play services the setting keeps the default it was registered with.
 */
public final class UnstoredFalseFlagBSupplier implements ValueSupplier3<Boolean> {

    public static final UnstoredFalseFlagBSupplier instance = new UnstoredFalseFlagBSupplier();

    @Override
    public Boolean get() {
        return Boolean.FALSE;
    }
}
