package views;

/**
 * How a popup was left: closed with its result kept, or cancelled. Each has the code that actions
 * name it by.
 */
public enum PopupResult {
    CLOSE("close"),
    CANCEL("cancel");

    public final String code;

    PopupResult(String code) {
        this.code = code;
    }

    /** Finds a result by its code. */
    public static final class Lookup {
        private Lookup() {
        }

        /** The result whose code the text starts with (case ignored); null where none. */
        public static PopupResult fromCode(String text) {
            if (text == null) {
                return null;
            }
            for (PopupResult result : values()) {
                if (text.regionMatches(true, 0, result.code, 0, result.code.length())) {
                    return result;
                }
            }
            return null;
        }
    }
}
