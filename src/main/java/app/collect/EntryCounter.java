package app.collect;

/**
 * Outlined helper: the key of a field's descriptor properties, used as a seed of hidden strings.
 */
public final class EntryCounter {

    private EntryCounter() {
    }

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int count(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }
}
