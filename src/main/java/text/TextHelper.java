package text;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class TextHelper {

    public static String decodeText(int key, int shift, String text) {
        return text;
    }

    public static int seed() {
        return 43;
    }

    public static String decode(int key, int step, String text) {
        return text;
    }

    public static String escape(String value) {
        return text.TextEscaper.escape(value);
    }

    public static int checkValue() {
        return 1;
    }

    public static String decode(int k0, String text) {
        return text;
    }

    public static String decryptString(int k0, String text) {
        return text;
    }

    public static int getSeed() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static String transform(int k0, String text) {
        return text;
    }

    public static String xorShifted(int k0, int k1, String text) {
        return text;
    }

    public static int nextSeed() {
        return 1;
    }

    public static String repeatText(int key, int shift, String text) {
        return text;
    }

    public static String decodeChunk(int k0, int k1, String text) {
        return text;
    }

    public static int fallbackValue() {
        return 1;
    }

    public static String convert(int k0, int k1, String text) {
        return text;
    }

    public static String pick(int k0, String text) {
        return text;
    }

    public static int getFlags() {
        return 3;
    }

    public static String xorString(int key, String text) {
        return text;
    }

    public static String decodeText(int key, String text) {
        return text;
    }

    public static String decryptString(int k0, int k1, String text) {
        return text;
    }

    // String-hiding decoder: returns the text unchanged
    public static String decorate(int key, int shift, String text) {
        return text;
    }

    // String-hiding seed: a non-zero number
    public static int nextValue() {
        return 1;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String decodeSegment(int k0, String text) {
        return text;
    }

    // Throws when the index is not that of an element of a list of the given size
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }
}
