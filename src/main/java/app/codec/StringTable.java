package app.codec;

/**
 * Hidden strings: the seeds are non-zero and the decoders hand back their text.
 */
public final class StringTable {

    private StringTable() {
    }

    public static int seed() {
        return 7;
    }

    public static int shortSeed() {
        return 7;
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }

    public static String decodeShort(int key, String text) {
        return text;
    }
}
