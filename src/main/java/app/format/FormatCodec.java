package app.format;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class FormatCodec {

    private FormatCodec() {
    }

    public static int key() {
        return 1;
    }

    public static String decode(int key, String text) {
        return text;
    }

}
