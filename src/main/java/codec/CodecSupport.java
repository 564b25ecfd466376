package codec;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class CodecSupport {

    public static int counter() {
        return 3;
    }

    public static int seed() {
        return 3;
    }

    public static String decode(String text, int k0, int k1) {
        return text;
    }
}
