package common;

/**
 * String-hiding helper: appends its string argument, unchanged, to the builder and returns the
 * builder's text.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String format(int key, String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
