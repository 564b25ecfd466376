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

    public static int altKey() {
        return 1;
    }

    public static String decode(int k0, String text) {
        return text;
    }

    public static String decodeKeyed(int k0, int k1, String text) {
        return text;
    }

    public static String decryptString(int k0, int k1, String text) {
        return text;
    }

    public static int key() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static String unmask(String text, int k1, int k2) {
        return text;
    }

    public static String xorShifted(int k0, int k1, String text) {
        return text;
    }

    public static String pickString(int k0, int k1, String text) {
        return text;
    }

    public static String transform(int k0, int k1, String text) {
        return text;
    }

    public static String decodeSegment(int k0, int k1, String text) {
        return text;
    }

    public static String decodeShifted(int k0, int k1, String text) {
        return text;
    }

    public static String decodeWithKey(int k0, int k1, String text) {
        return text;
    }

    public static int getCode() {
        return 1;
    }

    public static int getFlags() {
        return 1;
    }

    public static int getSeed() {
        return 1;
    }

    public static int nextKey() {
        return 1;
    }

    public static int getFilterResultA() {
        return 1;
    }

    public static int nextCode = 7;

    public static String rotateDecode(int key, int shift, String text) {
        return text;
    }

    // String-hiding decoder: returns the text unchanged
    public static String wrap(int key, int shift, String text) {
        return text;
    }

    public static String transformValue(int k0, int k1, String text) {
        return text;
    }

    public static String decodeChars(int k0, int k1, String text) {
        return text;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String padSegment(int k0, int k1, String text) {
        return text;
    }
}
