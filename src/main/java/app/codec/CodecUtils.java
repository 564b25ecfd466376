package app.codec;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class CodecUtils {
    public static final app.measurement.ValueSupplier3<Long> flagSupplier = () -> 5000L;
    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static String decodeText(int k0, int k1, String text) {
        return text;
    }

    public static String decode(int k0, String text) {
        return text;
    }

    public static String decodeWithOffset(int k0, int k1, String text) {
        return text;
    }

    public static String decrypt(int k0, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }
}
