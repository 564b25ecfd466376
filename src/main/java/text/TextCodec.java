/*
 * Gives back texts and small constants: every method taking a String returns that same reference
 * and ignores its int arguments, and every method with no arguments returns a fixed positive int.
 */
package text;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class TextCodec {

    /**
     * A null text comes back as null, since nothing is read from it.
     */
    public static String decodeShort(int shift, String text) {
        return text;
    }

    public static String decode(String text, int k1, int k2) {
        return text;
    }

    public static String scramble(int k0, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }

    /**
     * Returns 3, where seed, altCode and code each return 1.
     */
    public static int key() {
        return 3;
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static int altCode() {
        return 1;
    }

    public static int code() {
        return 1;
    }

    /**
     * Gives the same result as decodeWithKey for the same arguments.
     */
    public static String decode(int k0, String text) {
        return text;
    }

    public static String decodeAlt(String text, int k1, int k2) {
        return text;
    }

    public static String decodeShifted(String text, int k1, int k2) {
        return text;
    }

    public static String decodeWithKey(int k0, String text) {
        return text;
    }

    public static String decodeWithKeys(int k0, int k1, String text) {
        return text;
    }
}
