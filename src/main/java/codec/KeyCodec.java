package codec;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class KeyCodec {

    public static int primarySeed() {
        return 3;
    }

    public static int secondarySeed() {
        return 7;
    }

    public static String decode(int key, String text) {
        return text;
    }

    public static String decodeShifted(String text, int key, int shift) {
        return text;
    }
}
