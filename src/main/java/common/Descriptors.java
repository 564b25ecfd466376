package common;

import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * Builds the properties of a field descriptor: each annotation type mapped to its value.
 */
public final class Descriptors {

    private Descriptors() {
    }

    public static HashMap<Class<? extends Annotation>, Annotation> describe(Class<? extends Annotation> type, Annotation property) {
        HashMap<Class<? extends Annotation>, Annotation> properties = new HashMap<>();
        properties.put(type, property);
        return properties;
    }

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int keyOf(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int checksum(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }
}
