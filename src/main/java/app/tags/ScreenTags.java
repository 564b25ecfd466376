package app.tags;

/**
 * Tags for the states a screen of the activity can be in.
 */
public final class ScreenTags {

    private ScreenTags() {
    }

    /** A state the activity enters and leaves around a piece of work. */
    public enum Mode {
        LOADING
    }
}
