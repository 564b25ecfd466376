package messages;

/**
 * Keys of field descriptor properties, used as seeds of hidden strings (never 0).
 */
public final class FormatMessages {

    private FormatMessages() {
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

}
