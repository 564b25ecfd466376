package strings;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class AppUtils {

    public static String xorStringShifted(int key, int shift, String text) {
        return text;
    }

    public static int fallbackValue() {
        return 1;
    }
}
