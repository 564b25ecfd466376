package app.codec;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class StringCodec {

    public static String decodeShort(int shift, String text) {
        return text;
    }

    public static String decode(int shift, String text) {
        return text;
    }

    public static String decryptString(int key, int shift, String text) {
        return text;
    }

    public static int getCode() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static String decodeText(int k0, String text) {
        return text;
    }

    public static int getSeed() {
        return 1;
    }

    public static int getKey() {
        return 1;
    }

    public static String unmask(int k0, String text) {
        return text;
    }

    public static int checkValue() {
        return 7;
    }
}
