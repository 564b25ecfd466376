package support;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class ShiftUtils {
    public static int fallbackValue() {
        return 1;
    }

    public static String xorStringShifted(int k0, int k1, String text) {
        return text;
    }
}
