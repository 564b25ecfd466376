package app.checks;

/** Checks on configured texts. */
public final class TextChecks {

    private TextChecks() {
    }

    /** True for no text and for the empty text. */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
