package text;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class TextDecoder {

    public static int seed() {
        return 1;
    }

    public static String decode(int shift, String text) {
        return text;
    }

    public static String decodeText(int shift, String text) {
        return text;
    }

    public static String decodeSecondary(int k0, int k1, String text) {
        return text;
    }

    public static int secondarySeed() {
        return 1;
    }

    public static int getSeed() {
        return 3;
    }

    public static String getText(int k0, int k1, String text) {
        return text;
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static String decodeText(int k0, int k1, String text) {
        return text;
    }
}
