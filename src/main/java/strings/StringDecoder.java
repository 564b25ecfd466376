package strings;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class StringDecoder {

    public static String decode(int k0, String text) {
        return text;
    }

    public static String decodeText(String text, int k1, int k2) {
        return text;
    }

    public static int seed() {
        return 7;
    }

    public static int altSeed() {
        return 7;
    }

    public static String decode(String text, int key, int shift) {
        return text;
    }

    public static String altDecode(int key, String text) {
        return text;
    }
}
