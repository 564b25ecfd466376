package app.model8;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class TextHelper {

    public static String decodeString(int shift, String text) {
        return text;
    }

    public static int seedValue() {
        return 9;
    }

    public static String textOf(int key, String text) {
        return text;
    }
}
