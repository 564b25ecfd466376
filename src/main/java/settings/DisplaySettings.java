package settings;

/**
 * The display formats the configuration sets for the program's values.
 */
public final class DisplaySettings {

    // Format of the primary and secondary values, null until the configuration sets them
    public static String primaryFormat;
    public static String secondaryFormat;

    private DisplaySettings() {
    }
}
