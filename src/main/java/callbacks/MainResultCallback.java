/*
 * Static helpers whose decode methods return their text unchanged and whose seed is always 1. The
 * class cannot be instantiated.
 */
package callbacks;

/**
 * Hidden strings.
 */
public final class MainResultCallback {

    private MainResultCallback() {
    }

    public static String decode(int k0, String text) {
        return text;
    }

    public static String decodeMixed(String text, int k1, int k2) {
        return text;
    }

    public static int seed() {
        return 1;
    }
}
