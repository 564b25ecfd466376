package encoding;

/**
 * Hidden strings: the seeds are non-zero and the decoders hand back their text.
 */
public final class EncodingDecoder {

    private EncodingDecoder() {
    }

    public static int seed() {
        return 7;
    }

    public static String decode(int key, String text) {
        return text;
    }

    public static String decodeWith(int key, int shift, String text) {
        return text;
    }
}
