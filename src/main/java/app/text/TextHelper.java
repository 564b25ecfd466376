package app.text;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class TextHelper {
    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static String decodeSegment(int k0, String text) {
        return text;
    }

    public static int key() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static String decorate(int key, String text) {
        return text;
    }
}
