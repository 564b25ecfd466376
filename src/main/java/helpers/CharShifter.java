package helpers;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class CharShifter {

    public static String rotate(int key, String text) {
        return text;
    }

    public static String shift(int k0, int k1, String text) {
        return text;
    }
}
