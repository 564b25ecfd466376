/*
 * Both decoders return their text unchanged, whatever the keys; seed returns 1.
 */
package app.strings;

/**
 * Hidden strings.
 */
public final class StringTable {

    private StringTable() {
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static String lookup(int k0, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }
}
