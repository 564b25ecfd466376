package app.measurement;

/**
 * The two lists of event names that an app's config may allow as a whole (see
 * AppConfigStore#isEventNameAllowed). The names are hidden strings of the program and are not written
 * out here, so the lists are empty.
 */
public final class EventNameRules {
    public static final String[] firstList = new String[0];
    public static final String[] secondList = new String[0];

    private EventNameRules() {
    }

    /** Whether the name is in the first list. */
    public static boolean isInFirstList(String name) {
        return contains(firstList, name);
    }

    /** Whether the name is in the second list. */
    public static boolean isInSecondList(String name) {
        return contains(secondList, name);
    }

    private static boolean contains(String[] names, String name) {
        for (String item : names) {
            if (item.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
