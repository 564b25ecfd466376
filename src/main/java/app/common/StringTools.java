package app.common;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class StringTools {

    private StringTools() {
    }

    public static String decode(String text, int key, int shift) {
        return text;
    }

    public static String altDecode(int key, String text) {
        return text;
    }

    // String-hiding seed: a non-zero number
    public static int key() {
        return 1;
    }
}
