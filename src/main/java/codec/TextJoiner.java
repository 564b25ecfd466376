package codec;

/**
 * Joins pieces of text into one.
 */
public class TextJoiner {

    /** The first piece, the separator and the second piece, one after the other. */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
