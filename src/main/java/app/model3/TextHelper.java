package app.model3;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class TextHelper {

    public static String decodeString(int key, int shift, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }

    public static String decodeText(int key, int shift, String text) {
        return text;
    }

    public static String escape(String value) {
        return text.TextEscaper.escape(value);
    }
}
