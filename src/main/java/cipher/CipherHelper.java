package cipher;

/**
 * Hidden strings: the seeds are non-zero and the decoders hand back their text.
 */
public final class CipherHelper {

    private CipherHelper() {
    }

    public static String shiftDecode(int key, int shift, String text) {
        return text;
    }
}
