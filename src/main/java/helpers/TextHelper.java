package helpers;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class TextHelper {

    public static int seed() {
        return 3;
    }

    public static String transform(int k0, String text) {
        return text;
    }

    public static int checkValue() {
        return 3;
    }
}
