package app.messages;

/**
 * Builds messages from a hidden pattern and the values gathered in a builder.
 */
public final class FormatMessages {

    private FormatMessages() {
    }

    /** The pattern's text followed by the values. */
    public static String format(int k0, int k1, String text, StringBuilder values) {
        return text + (values == null ? "" : values.toString());
    }
}
