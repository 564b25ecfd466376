package app.measurement;

/**
 * The user property names that apps may not set, for MeasurementUtils#checkNotReserved. The names are
 * hidden strings of the program and are not written out here, so the list is empty.
 */
public final class UserPropertyNames {
    public static final String[] reserved = new String[0];

    private UserPropertyNames() {
    }
}
