package util;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class TextMixer {

    public static String rotate(int key, String text) {
        return text;
    }

    public static String mix(String text, int k0, int k1) {
        return text;
    }

    public static String shift(String text, int key) {
        return text;
    }
}
