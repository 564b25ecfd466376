package analytics;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class AppUtils2 {
    public static int getFlagsV() {
        return 1;
    }

    public static String decryptStringD(int k0, String text) {
        return text;
    }

    public static String decryptStringC(int k0, int k1, String text) {
        return text;
    }
}
