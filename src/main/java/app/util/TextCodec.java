package app.util;

/**
 * Hidden strings: the seeds are non-zero and the decoders hand back their text.
 */
public final class TextCodec {

    private TextCodec() {
    }

    public static String decodeShifted(int key, String text) {
        return text;
    }

    public static String decodeMixed(String text, int key, int shift) {
        return text;
    }
}
