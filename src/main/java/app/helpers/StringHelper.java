/*
 * Static helpers whose decode and transform return their text argument unchanged and whose seed
 * always returns 1.
 */
package app.helpers;

/**
 * Hidden strings.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }

    public static String transform(int key, int shift, String text) {
        return text;
    }
}
