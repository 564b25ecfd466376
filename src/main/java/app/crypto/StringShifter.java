package app.crypto;

/**
 * Hidden strings: the seeds are non-zero and the decoders hand back their text.
 */
public final class StringShifter {

    private StringShifter() {
    }

    public static String xorStringShifted(int key, int shift, String text) {
        return text;
    }

    // Seed of hidden strings (never 0)
    public static int fallbackValue() {
        return 17;
    }
}
