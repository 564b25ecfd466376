package app.common;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class CommonStrings {
    public static int key() {
        return 1;
    }

    public static String decode(String text, int k0, int k1) {
        return text;
    }
}
