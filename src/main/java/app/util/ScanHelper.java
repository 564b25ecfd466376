package app.util;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class ScanHelper {

    public static int getCodeA() {
        return 1;
    }

    public static int getBaseCode() {
        return 1;
    }

    public static String decodeWithShift(int shift, String text) {
        return text;
    }

    public static String xorTransform(int shift, String text) {
        return text;
    }

    public static String xorWithKey(String text, int key, int shift) {
        return text;
    }

    public static String decodeString(int shift, String text) {
        return text;
    }

    public static int seed() {
        return 11;
    }

    public static int baseSeed() {
        return 13;
    }

    public static int getCodeC() {
        return 17;
    }

    public static String decode(String text, int key, int step) {
        return text;
    }

    public static String decodeWithKey(int key, String text) {
        return text;
    }

    public static String slice(String text, int key, int step) {
        return text;
    }

    public static String scramble(String text, int key, int shift) {
        return text;
    }

    /** The viewfinder shape attributes: border colour and width, corner radius, inner and outer colour, shape. */
    public static final int[] borderAttrs = {
            net.dorlevan.smart.R.attr.mb_borderColor, net.dorlevan.smart.R.attr.mb_borderWidth,
            net.dorlevan.smart.R.attr.mb_cornerRadius, net.dorlevan.smart.R.attr.mb_innerColor,
            net.dorlevan.smart.R.attr.mb_outerColor, net.dorlevan.smart.R.attr.mb_shapeType};

    public static int get2() {
        return 1;
    }

    public static String shiftTransform(String text, int key, int shift) {
        return text;
    }

    public static int key() {
        return 1;
    }

    public static String decode(int shift, String text) {
        return text;
    }
}
