package app.util;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class AppConfig {

    public static int getCodeA() {
        return 1;
    }

    public static int getCodeC() {
        return 1;
    }

    public static String xorWithKey(String text, int key, int shift) {
        return text;
    }

    public static String xorTransform(int shift, String text) {
        return text;
    }

    public static String decode(int k0, String text) {
        return text;
    }

    public static String decode(String text, int k1, int k2) {
        return text;
    }

    public static String decodeText(String text, int k1, int k2) {
        return text;
    }

    public static int getCodeB() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static String xorDecode(String text, int k1) {
        return text;
    }

    /** Whether the caller runs on the main (UI) thread. */
    public static boolean isOnMainThread() {
        return android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
    }
}
