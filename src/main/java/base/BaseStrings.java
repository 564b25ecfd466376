package base;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class BaseStrings {

    public static String decode(int shift, String text) {
        return text;
    }

    public static String transform(int k0, int k1, String text) {
        return text;
    }
}
