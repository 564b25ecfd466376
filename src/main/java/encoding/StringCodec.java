/*
 * decode gives back its text unchanged, whatever the keys, and seed returns 1.
 */
package encoding;

/**
 * Hidden strings.
 */
public final class StringCodec {

    private StringCodec() {
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }
}
