package app.text;

/**
 * String-hiding helper that builds texts: appends a (hidden) fragment and then the value that follows
 * it, and gives the seed (a non-zero number, so that `seed * k % seed` is 0) for the next fragment.
 */
public class TextAppender {
    public static int appendDecoded(String text, int k0, int k1, StringBuilder builder, String value) {
        builder.append(text).append(value);
        return 1;
    }
}
