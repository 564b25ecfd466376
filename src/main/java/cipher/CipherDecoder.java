/*
 * Identity string helpers: seed and altSeed both return 1, and the decode methods return their
 * text argument unchanged, ignoring every key.
 */
package cipher;

/**
 * Hidden strings.
 */
public final class CipherDecoder {

    private CipherDecoder() {
    }

    public static int altSeed() {
        return 1;
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static String decodeShort(int k0, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }
}
