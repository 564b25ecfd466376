package app.encoding;

/**
 * Hidden strings: the seeds are non-zero and the decoders hand back their text.
 */
public final class KeyDecoder {

    private KeyDecoder() {
    }

    public static int checkValue() {
        return 7;
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }
}
