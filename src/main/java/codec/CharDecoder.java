package codec;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class CharDecoder {

    public static int seed() {
        return 1;
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }

    // String-hiding decoder: returns the text unchanged
    public static String decryptStringD(int key, int shift, String text) {
        return text;
    }

    public static String decodeShifted(int key, int shift, String text) {
        return text;
    }
}
