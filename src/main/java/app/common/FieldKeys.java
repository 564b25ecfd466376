package app.common;

/**
 * Keys of field descriptor properties, used as seeds of hidden strings (never 0).
 */
public final class FieldKeys {

    private FieldKeys() {
    }

    // The key of a field's descriptor properties: their hash, never 0 (it seeds the hidden strings)
    public static int keyOf(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }

}
