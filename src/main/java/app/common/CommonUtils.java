package app.common;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class CommonUtils {
    public static int seed() {
        return 1;
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static String decrypt(int k0, int k1, String text) {
        return text;
    }
}
