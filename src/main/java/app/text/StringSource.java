package app.text;

/**
 * Hidden strings: the seeds are non-zero and the decoders hand back their text.
 */
public final class StringSource {

    private StringSource() {
    }

    public static int seed() {
        return 7;
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }

    public static String decodeText(int key, String text) {
        return text;
    }
}
