package text;

/**
 * Text joining helpers.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /** The three texts one after another. */
    public static String combine(String first, String separator, String rest) {
        return first + separator + rest;
    }
}
