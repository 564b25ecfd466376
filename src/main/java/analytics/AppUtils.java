package analytics;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class AppUtils {

    public static int getFlagsV() {
        return 1;
    }

    public static String decryptStringD(int shift, String text) {
        return text;
    }

    public static String decryptStringC(int key, int shift, String text) {
        return text;
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static int fallbackValue() {
        return 1;
    }

    public static int getFlagsL() {
        return 1;
    }

    public static String scramble(int k0, String text) {
        return text;
    }

    public static String transform(int k0, String text) {
        return text;
    }

    public static String xorStringShifted(int k0, int k1, String text) {
        return text;
    }

    public static int counter() {
        return 3;
    }

    public static String decodeShort(int k0, String text) {
        return text;
    }

    public static String decodeString(int k0, int k1, String text) {
        return text;
    }

    public static String decodeText(int k0, String text) {
        return text;
    }

    public static int getCode() {
        return 13;
    }

    public static int seed() {
        return 17;
    }

    public static String fallbackValue(int k0, int k1, String text) {
        return text;
    }

    public static String fallbackText(int k0, String text) {
        return text;
    }

    public static String decodeShifted(int k0, int k1, String text) {
        return text;
    }
}
