package app.actions;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class AppUtils {

    public static int fallbackValue() {
        return 1;
    }

    public static String xorStringShifted(int key, int shift, String text) {
        return text;
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }

    public static String decode(int k0, String text) {
        return text;
    }

    public static String decryptStringB(String text, int k1, int k2) {
        return text;
    }

    public static String decryptStringC(int k0, int k1, String text) {
        return text;
    }

    public static String decryptStringD(int k0, String text) {
        return text;
    }

    public static int getKey() {
        return 1;
    }

    public static int getCodeValue() {
        return 1;
    }

    public static int getCodeW() {
        return 1;
    }

    public static int getFlagsL() {
        return 1;
    }

    public static int getFlagsV() {
        return 1;
    }

    public static int seedC() {
        return 1;
    }

    public static int seedD() {
        return 1;
    }

    public static String xorStringShifted(int k0, String text) {
        return text;
    }

    public static String printSubstring(int k0, int k1, String text) {
        return text;
    }
}
