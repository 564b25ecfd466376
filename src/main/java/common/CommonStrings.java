package common;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class CommonStrings {

    public static String shift(int k0, String text) {
        return text;
    }

    public static String transform(int k0, int k1, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }

    public static String decode(int k0, String text) {
        return text;
    }

    public static String decodeWithKey(String text, int k0, int k1) {
        return text;
    }
}
