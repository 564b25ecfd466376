package app.keys;

/**
 * Hidden strings: the seeds are non-zero and the decoders hand back their text.
 */
public final class KeyText {

    private KeyText() {
    }

    public static int seed() {
        return 7;
    }

    public static String decode(int key, String text) {
        return text;
    }
}
