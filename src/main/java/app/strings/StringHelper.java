package app.strings;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class StringHelper {

    public static String labelPart(int key, int step, String text) {
        return text;
    }

    public static String fetchString(int key, int shift, String text) {
        return text;
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }

    public static String decodeBlock(int k0, int k1, String text) {
        return text;
    }

    public static String decodeString(int k0, int k1, String text) {
        return text;
    }

    public static int getKey() {
        return 1;
    }

    public static int getSeedValue() {
        return 1;
    }

    public static String getSegment(int k0, int k1, String text) {
        return text;
    }

    public static int getStringSeed() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static String xorString(int k0, int k1, String text) {
        return text;
    }

    public static String decodeSegment(int key, int shift, String text) {
        return text;
    }

    public static String decryptString(int key, int shift, String text) {
        return text;
    }

    public static int getFlagsF() {
        return 1;
    }

    public static String decodeSpan(int k0, int k1, String text) {
        return text;
    }

    public static int getSeed() {
        return 1;
    }

    public static int code() {
        return 3;
    }

    public static String decodeChunk(int k0, int k1, String text) {
        return text;
    }

    public static String decode(String text, int k1, int k2) {
        return text;
    }

    public static int getKeySeed() {
        return 5;
    }

    public static String unmask(int k0, String text) {
        return text;
    }

    public static String decode(int k0, int k1, String s2, String text) {
        return text;
    }

    public static String decodeShifted(int k0, int k1, String text) {
        return text;
    }

    public static String decryptStringG(int k0, int k1, String text) {
        return text;
    }

    public static int getCodeF() {
        return 1;
    }

    public static int nextKey() {
        return 1;
    }

    public static int nextSeed() {
        return 1;
    }

    public static int seedValue() {
        return 1;
    }

    public static String xorTransformEnh(int k0, int k1, String text) {
        return text;
    }

    public static String decode(int key, String text) {
        return text;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String formatString(int p0, int p1, String p2) {
        return p2;
    }
}
