package app.bridge4;

/**
 * Default values of the bridge.
 */
public final class Defaults {
    /** The value a setting has where none is stored. */
    public static final String DEFAULT_VALUE = "";

    private Defaults() {
    }
}
