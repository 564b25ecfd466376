package app.codec;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class StringDecoder {
    public static String decodeMixed(String text, int k0, int k1) {
        return text;
    }

    public static String decodeShift(int k0, String text) {
        return text;
    }

    public static int seed() {
        return 3;
    }

    public static String decode(int k0, String text) {
        return text;
    }

    public static String decryptStringC(int k0, int k1, String text) {
        return text;
    }
}
