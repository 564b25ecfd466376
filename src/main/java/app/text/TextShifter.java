package app.text;

/**
 * Hidden strings: the seeds are non-zero and the decoders hand back their text.
 */
public final class TextShifter {

    private TextShifter() {
    }

    public static String rotate(int key, String text) {
        return text;
    }

    public static String shift(String text, int key, int shift) {
        return text;
    }
}
