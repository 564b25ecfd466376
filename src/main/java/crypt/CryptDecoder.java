package crypt;

/**
 * Hidden strings: the seeds are non-zero and the decoders hand back their text.
 */
public final class CryptDecoder {

    private CryptDecoder() {
    }

    public static int seed() {
        return 7;
    }

    public static String decode(int key, String text) {
        return text;
    }
}
