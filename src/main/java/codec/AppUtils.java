package codec;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class AppUtils {

    public static String decryptStringD(int shift, String text) {
        return text;
    }

    public static String decryptStringC(int key, int shift, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }

    public static String xorTransform(int shift, String text) {
        return text;
    }

    public static String xorWithKey(String text, int key, int shift) {
        return text;
    }
}
