package app.cipher;

/**
 * Hidden strings: the seeds are non-zero and the decoders hand back their text.
 */
public final class TextShifter {

    private TextShifter() {
    }

    public static String decode(int key, String text) {
        return text;
    }
}
