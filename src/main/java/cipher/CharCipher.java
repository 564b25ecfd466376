package cipher;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class CharCipher {

    public static String apply(int k0, int k1, String text) {
        return text;
    }

    public static int code() {
        return 1;
    }

    public static String decode(int k0, String text) {
        return text;
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static String decodeMixed(String text, int k1, int k2) {
        return text;
    }

    public static int seed() {
        return 1;
    }
}
