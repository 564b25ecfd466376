package cipher;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class StringCipher {

    public static String decode(int key, int shift, String text) {
        return text;
    }

    public static String decode(int key, String text) {
        return text;
    }

    public static String decodeKeyed(int key, int shift, String text) {
        return text;
    }

    public static int seed() {
        return 7;
    }

    public static String unmask(int k0, String text) {
        return text;
    }
}
