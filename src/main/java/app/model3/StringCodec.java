package app.model3;

/**
 * String-hiding helper. The seed member returns a non-zero number (so that `seed * k % seed` is 0);
 * the decode member returns its string argument unchanged.
 */
public final class StringCodec {

    private StringCodec() {
    }

    public static int key() {
        return 1;
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }
}
