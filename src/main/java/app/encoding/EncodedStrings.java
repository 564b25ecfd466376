package app.encoding;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class EncodedStrings {

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static int seed() {
        return 5;
    }

    public static int key() {
        return 7;
    }

    public static int altKey() {
        return 7;
    }

    public static String decodeAlt(int key, String text) {
        return text;
    }
}
