package message;

/**
 * Builds error messages piece by piece (the pieces are hidden strings, handed back unchanged).
 */
public class ErrorMessages {

    /**
     * Appends a piece of text and the value it introduces to the builder; gives the non-zero seed that
     * the next hidden piece is chosen with.
     */
    public static int appendPart(String text, int key, int shift, StringBuilder builder, String value) {
        builder.append(text).append(value);
        return 1;
    }
}
