package app.format;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class ResourceUtils {

    public static String decodeResource(int shift, String text) {
        return text;
    }

    public static String decodeString(int shift, String text) {
        return text;
    }

    public static String lookupResource(int shift, String text) {
        return text;
    }

    public static String decode(int key, String text) {
        return text;
    }

    public static String spacer(int key, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }

    public static String fetchValue(int shift, String text) {
        return text;
    }

    public static String decryptString(int shift, String text) {
        return text;
    }

    public static int randomSeed() {
        return 1;
    }
}
