package util;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class StringHelper {

    public static String decode(int key, int shift, String text) {
        return text;
    }
}
