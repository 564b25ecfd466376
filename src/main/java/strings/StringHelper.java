package strings;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class StringHelper {

    public static int nextSeed() {
        return 1;
    }

    public static String decodeChunk(int key, int shift, String text) {
        return text;
    }

    public static String decodeString(int key, int shift, String text) {
        return text;
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }

    public static String getDecoded(int key, int shift, String text) {
        return text;
    }
}
