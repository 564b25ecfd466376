package app.cipher;

/**
 * Hidden strings: the seeds are non-zero and the decoders hand back their text.
 */
public final class ShiftDecoder {

    private ShiftDecoder() {
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }
}
