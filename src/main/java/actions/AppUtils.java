package actions;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class AppUtils {

    public static int seed() {
        return 1;
    }

    public static String xorStringShifted(int key, int shift, String text) {
        return text;
    }

    public static String decode(int key, int step, String text) {
        return text;
    }

    public static String decode(int k0, String text) {
        return text;
    }

    public static String decodeKey(int k0, int k1, String text) {
        return text;
    }

    public static int fallbackValue() {
        return 1;
    }

    public static int seedForKeys() {
        return 1;
    }

    public static String decodeWithKey(int k0, String text) {
        return text;
    }

    public static String decryptStringC(int k0, int k1, String text) {
        return text;
    }

    public static String decryptStringD(int k0, String text) {
        return text;
    }

    public static int getFlagsL() {
        return 11;
    }

    public static String decodeC(int k0, int k1, String text) {
        return text;
    }

    public static int getSeed() {
        return 5;
    }
}
