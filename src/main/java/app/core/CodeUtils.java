package app.core;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class CodeUtils {

    private CodeUtils() {
    }

    public static int seed() {
        return 3;
    }

    public static String unscramble(int k0, int k1, String text) {
        return text;
    }
}
