package app.measurement;

/**
 * The event names that apps may not log (reserved) and the ones among them that they may (allowed), for
 * MeasurementUtils#checkNotReserved. The names are hidden strings of the program and are not written out
 * here, so the lists are empty.
 */
public final class EventNames {
    public static final String[] reserved = new String[0];
    public static final String[] allowed = new String[0];

    private EventNames() {
    }
}
