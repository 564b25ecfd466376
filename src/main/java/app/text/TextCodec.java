package app.text;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class TextCodec {

    public static String decode(int shift, String text) {
        return text;
    }

    public static int key() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static String text(String text, int k1, int k2) {
        return text;
    }

    public static String text(int k0, String text) {
        return text;
    }

    public static String decodeShifted(String text, int k1, int k2) {
        return text;
    }

    public static String decode(String text, int key, int shift) {
        return text;
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }

    public static String transform(String text, int k1, int k2) {
        return text;
    }

    public static String altDecode(int k0, String text) {
        return text;
    }

    public static int altKey() {
        return 1;
    }
}
