package app.util;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class AppUtils {
    public static String decode(int k0, String text) {
        return text;
    }

    public static String decodeRange(int k0, int k1, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }

    public static String decryptShort(int k0, String text) {
        return text;
    }

    public static String decryptString(int k0, int k1, String text) {
        return text;
    }

    public static String decryptStringC(int k0, int k1, String text) {
        return text;
    }

    public static String decryptStringD(int k0, String text) {
        return text;
    }

    public static int getFlagsL() {
        return 1;
    }

    public static int getFlagsV() {
        return 1;
    }

    // Appends the text to the builder and hands back the builder's text
    public static String appendSubstring(int k0, int k1, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int unmodifiableCopy(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }
}
