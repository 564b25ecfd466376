package messages;

/**
 * Keys of field descriptor properties, used as seeds of hidden strings (never 0).
 */
public final class FormatMessages {

    private FormatMessages() {
    }

    // Ends a text built in a StringBuilder: appends the last (hidden) fragment and returns the whole text
    public static String buildMessage(int key, int shift, String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }

    // The key of a field's descriptor properties: their hash, never 0 (it seeds the hidden strings)
    public static int hash(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }

    // The key of a field's descriptor properties: their hash, never 0 (it seeds the hidden strings)
    public static int digest(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int formatCount(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int formatLength(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }
}
