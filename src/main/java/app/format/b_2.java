package app.format;

/**
 * String-hiding helper: decode members return their string argument unchanged.
 */
public final class b_2 {

    public static String U(int key, String text) {
        return text;
    }
}
