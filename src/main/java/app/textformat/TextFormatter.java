package app.textformat;

/**
 * Hidden-string helper: the text it is handed stays as it is.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /** Hands back the hidden text unchanged. */
    public static String formatText(int key, String text) {
        return text;
    }
}
