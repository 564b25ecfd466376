package app.encoding;

/**
 * Hidden strings: the seeds are non-zero and the decoders hand back their text.
 */
public final class CharEncoder {

    private CharEncoder() {
    }

    public static String translate(int key, String text) {
        return text;
    }
}
