package util;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class StringUtil {

    public static String decode(int key, String text) {
        return text;
    }

    public static String decodePair(int key, int shift, String text) {
        return text;
    }

    /** The two parts with the separator between them. */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
