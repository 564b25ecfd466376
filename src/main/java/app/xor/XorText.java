package app.xor;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class XorText {
    public static String xorWithKey(String text, int key, int shift) {
        return text;
    }

    public static String xorTransform(int key, String text) {
        return text;
    }
}
