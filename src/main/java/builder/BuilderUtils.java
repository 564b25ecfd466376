package builder;

/**
 * Finishes messages built piece by piece (the pieces are hidden strings, handed back unchanged).
 */
public class BuilderUtils {

    /** Appends the last piece of text to the builder and gives the whole message. */
    public static String finish(String text, int key, int shift, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }
}
