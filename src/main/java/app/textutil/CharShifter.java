package app.textutil;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class CharShifter {

    public static String rotate(int k0, String text) {
        return text;
    }

    public static String shift(int k0, int k1, String text) {
        return text;
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }
}
