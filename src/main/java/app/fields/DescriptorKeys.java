package app.fields;

/**
 * Keys of field descriptor properties, used as seeds of hidden strings (never 0).
 */
public final class DescriptorKeys {

    private DescriptorKeys() {
    }

    // The key of a field's descriptor properties: their hash, never 0
    public static int keyOf(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }
}
