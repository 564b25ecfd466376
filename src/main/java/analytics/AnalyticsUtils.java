package analytics;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class AnalyticsUtils {

    public static String decode(int key, String text) {
        return text;
    }

    public static String decodeWithOffset(int key, int offset, String text) {
        return text;
    }

    public static String decryptString(int k0, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }

    public static String decryptString(int k0, int k1, String text) {
        return text;
    }

    public static int getFlags() {
        return 1;
    }

    public static int getFlagsL() {
        return 1;
    }

    public static String decryptStringC(int k0, int k1, String text) {
        return text;
    }
}
