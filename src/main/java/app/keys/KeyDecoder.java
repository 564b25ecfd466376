package app.keys;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class KeyDecoder {

    public static String decode(int k0, String text) {
        return text;
    }

    public static String decodeAlt(String text, int k1, int k2) {
        return text;
    }

    public static int seed() {
        return 7;
    }

    public static int seedAlt() {
        return 11;
    }

    public static int key() {
        return 7;
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }
}
