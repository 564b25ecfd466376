package app.support;

/**
 * String-hiding helper. Decode members return their string argument unchanged.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String unmask(int key, String text) {
        return text;
    }

    public static String unscramble(int k0, int k1, String text) {
        return text;
    }
}
