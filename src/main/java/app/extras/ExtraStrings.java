package app.extras;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class ExtraStrings {
    public static int key() {
        return 1;
    }

    public static String decode(int k0, String text) {
        return text;
    }
}
