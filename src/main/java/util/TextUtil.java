package util;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class TextUtil {

    private TextUtil() {
    }

    public static String decode(int key, String text) {
        return text;
    }

    // String-hiding seed: a non-zero number
    public static int seed() {
        return 1;
    }
}
