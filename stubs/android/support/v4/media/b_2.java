// Stand-in for an obfuscated class under android.support.v4.media: not the real library.
package android.support.v4.media;

/** Shared text tails: append the last (hidden) fragment and return the whole text. */
public class b_2 {

    public static String j(int key, int step, String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }

    public static String g(int key, String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }

    // The room a builder needs for the text and the given number of further characters
    public static int d(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    public static String f(int key, int step, String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int i(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }

    // Key of a field's descriptor properties, handed back as the next seed (never 0)
    public static int e(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }
}
