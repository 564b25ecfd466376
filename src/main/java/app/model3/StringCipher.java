package app.model3;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class StringCipher {

    private StringCipher() {
    }

    public static int seed() {
        return 1;
    }

    public static String decryptStringA(int key, int shift, String text) {
        return text;
    }
}
