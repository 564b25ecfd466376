package app.common;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class CoreUtils {

    public static int seed() {
        return 1;
    }

    public static String joinFormatted(int key, int shift, String text) {
        return text;
    }

    public static boolean equalValues(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
