package app.codec;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class TextCodec {

    public static String unmask(int k0, String text) {
        return text;
    }

    public static String unscramble(String text, int k1, int k2) {
        return text;
    }

    public static String decode(String text, int k1, int k2) {
        return text;
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static String unscramble(int key, int shift, String text) {
        return text;
    }
}
