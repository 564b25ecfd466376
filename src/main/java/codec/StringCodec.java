package codec;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class StringCodec {
    public static String decode(int k0, String text) {
        return text;
    }

    public static String decodeKeyed(int k0, int k1, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }

    public static int keyedSeed() {
        return 3;
    }

    public static int altSeed() {
        return 1;
    }

    public static int code() {
        return 1;
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static String decodeShifted(int k0, String text) {
        return text;
    }

    public static String decodeString(int k0, int k1, String text) {
        return text;
    }

    public static int getCode() {
        return 1;
    }

    public static int getSeed() {
        return 1;
    }

    public static String xorStringShifted(int k0, int k1, String text) {
        return text;
    }

    // String-hiding seed: a non-zero number
    public static int fallbackValue() {
        return 1;
    }
}
