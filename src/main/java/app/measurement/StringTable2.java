package app.measurement;

/**
 * The table that maps event names in an app's config and filters onto the names the events carry:
 * primaryStrings[i] becomes secondaryStrings[i] (see StringTable3 for user property names). The names
 * are hidden strings of the program and are not written out here, so the table is empty.
 */
public final class StringTable2 {
    public static final String[] primaryStrings = new String[0];
    public static final String[] secondaryStrings = new String[0];

    private StringTable2() {
    }
}
