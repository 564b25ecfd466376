package app.strings;

/**
 * Hidden strings: the seeds are non-zero and the decoders hand back their text.
 */
public final class TextDecoder {

    private TextDecoder() {
    }

    public static int key() {
        return 7;
    }

    public static String decode(int key, String text) {
        return text;
    }
}
