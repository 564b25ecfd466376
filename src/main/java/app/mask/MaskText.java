package app.mask;

/**
 * Hidden strings: the seeds are non-zero and the decoders hand back their text.
 */
public final class MaskText {

    private MaskText() {
    }

    public static int seed() {
        return 7;
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }
}
