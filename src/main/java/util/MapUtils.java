package util;

/**
 * Outlined helper: the key of a field's descriptor properties, used as a seed of hidden strings.
 */
public final class MapUtils {

    private MapUtils() {
    }

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int unmodifiableCopy(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }
}
