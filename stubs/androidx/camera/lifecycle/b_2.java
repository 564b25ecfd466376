// Stand-in for an obfuscated class under androidx.camera.lifecycle: not the real library.
package androidx.camera.lifecycle;

import java.util.List;

/** Shared text tails of the model classes' toString. */
public class b_2 {

    /** Appends a list and a closing character, and returns the text. */
    public static String f(StringBuilder builder, List<?> list, char end) {
        builder.append(list);
        builder.append(end);
        return builder.toString();
    }

    // The text followed by the number
    public static String d(String text, int value) {
        return text + value;
    }

    /** A builder that starts with the text. */
    public static StringBuilder h(String text) {
        return new StringBuilder(text);
    }

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int c(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }

    // Appends the (hidden) text and the number to the builder and returns the builder's text
    public static String e(String text, int k0, int k1, StringBuilder builder, int value) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }
}
