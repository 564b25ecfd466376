package app.text;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class StringHelper {
    public static final app.measurement.ValueSupplier3<Long> flagSupplier = () -> 3600000L;

    public static String decode(int key, int shift, String text) {
        return text;
    }

    public static String decorate(int key, int step, String text) {
        return text;
    }

    public static int nextSeed() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int checkValue() {
        return 1;
    }

    public static String decryptString(int key, int shift, String text) {
        return text;
    }

    public static String decodeText(int k0, int k1, String text) {
        return text;
    }

    public static int getSeed() {
        return 1;
    }

    // Seed member: a non-zero number
    public static int opaqueValue() {
        return 1;
    }

    public static String formatText(int k0, int k1, String text) {
        return text;
    }

    public static String xorTransformEnh(int k0, int k1, String text) {
        return text;
    }

    public static String decodeSlice(int k0, int k1, String text) {
        return text;
    }

    public static String decryptStringE(int k0, int k1, String text) {
        return text;
    }

    public static String decrypt(int k0, int k1, String text) {
        return text;
    }

    public static String decodeRange(int k0, int k1, String text) {
        return text;
    }

    public static int seed() {
        return 7;
    }

    public static String shiftChars(int k0, int k1, String text) {
        return text;
    }

    public static String unmask(int key, int shift, String text) {
        return text;
    }

    public static String decodeString(int key, int shift, String text) {
        return text;
    }

    // String-hiding decoder: returns the text unchanged
    public static String decodeSegment(int key, int shift, String text) {
        return text;
    }

    public static boolean areEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static String decodeSpan(int k0, int k1, String text) {
        return text;
    }

    // Seed of hidden strings (never 0)
    public static int computeBase() {
        return 17;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String joinIndexed(int p0, int p1, String p2) {
        return p2;
    }

    // Seed of hidden strings (never 0)
    public static int getCode() {
        return 17;
    }

    // whether the tar header's magic field (offset 257, 6 bytes) holds the given ASCII text
    public static boolean matchesHeader(String magic, byte[] header) {
        byte[] expected = magic.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        if (expected.length != 6 || header.length < 263) {
            return false;
        }
        for (int i = 0; i < 6; i++) {
            if (header[257 + i] != expected[i]) {
                return false;
            }
        }
        return true;
    }
}
