package app.cipher;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class TextCipher {

    public static String decode(int key, int shift, String text) {
        return text;
    }

    public static int seed() {
        return 3;
    }

    public static int shiftSeed() {
        return 7;
    }

    public static String decodeShifted(String text, int key, int shift) {
        return text;
    }

    public static String decode(int key, String text) {
        return text;
    }
}
