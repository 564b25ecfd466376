package app.decode;

/**
 * Hidden strings: the seeds are non-zero and the decoders hand back their text.
 */
public final class TextDecoder {

    private TextDecoder() {
    }

    public static String decodeText(int key, String text) {
        return text;
    }
}
