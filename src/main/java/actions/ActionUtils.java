package actions;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class ActionUtils {
    public static int checkValue() {
        return 1;
    }

    public static String xorShifted(int k0, int k1, String text) {
        return text;
    }

    public static String xorString(int k0, String text) {
        return text;
    }

    public static String shift(int k0, int k1, String text) {
        return text;
    }

    public static String xorStringShifted(int k0, int k1, String text) {
        return text;
    }
}
