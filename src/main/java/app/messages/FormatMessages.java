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

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int lengthOf(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int sizeOf(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int getDetailMessage(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int getErrorMessage(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int countEntries(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int seedOf(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int keyOf(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }
}
