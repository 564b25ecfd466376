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

    public static int seed() {
        return 1;
    }

    public static int altSeed() {
        return 1;
    }

    public static String build(int k0, int k1, String text) {
        return text;
    }

    public static String rebuild(int k0, int k1, String text) {
        return text;
    }

    public static String resolve(String text, int k0, int k1) {
        return text;
    }

    public static String rotate(int key, String text) {
        return text;
    }
}
