package app.display;

/**
 * How a popup is displayed: without a session, in the default session or in a named one.
 */
public final class DisplayMode {

    public enum Kind {
        NONE(0),
        DEFAULT(1),
        NAMED(2);

        public final int code;

        Kind(int code) {
            this.code = code;
        }
    }

    private DisplayMode() {
    }
}
