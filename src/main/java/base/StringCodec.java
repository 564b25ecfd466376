package base;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class StringCodec {
    public static String decode(int k0, String text) {
        return text;
    }

    public static String decodeShifted(String text, int k1, int k2) {
        return text;
    }

    public static int seed() {
        return 1;
    }

    public static int key() {
        return 3;
    }

    public static String unmask(String text, int k0, int k1) {
        return text;
    }
}
