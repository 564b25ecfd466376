package decoding;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class StringDecoder {

    public static String decode(int shift, String text) {
        return text;
    }

    public static String decrypt(int k0, String text) {
        return text;
    }

    public static String decryptWithKey(int k0, int k1, String text) {
        return text;
    }

    public static int getFlags() {
        return 1;
    }

    public static int getMask() {
        return 1;
    }
}
