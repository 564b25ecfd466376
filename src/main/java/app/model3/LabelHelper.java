package app.model3;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class LabelHelper {

    private LabelHelper() {
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }

    // Seed of hidden strings (never 0)
    public static int getCode() {
        return 17;
    }
}
