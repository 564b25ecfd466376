package app.measurement;

/**
 * The names that event checks single out: the origins whose events count as internal, the event names
 * reserved for the measurement itself and those of them that apps may still log. The names are hidden
 * strings of the program and are not written out here, so the lists are empty (see StringTable).
 */
public final class EventNameLists {
    public static final String[] internalOrigins = new String[0];
    public static final String[] reservedNames = new String[0];
    public static final String[] allowedReservedNames = new String[0];

    private EventNameLists() {
    }
}
