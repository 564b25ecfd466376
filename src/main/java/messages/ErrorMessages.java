package messages;

/** Ends a text built in a StringBuilder: appends the last (hidden) fragment and returns the whole text. */
public class ErrorMessages {

    public static String finish(int key, String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }

    /** Appends a (hidden) fragment and then the value that follows it. */
    public static void appendDecoded(String text, int key, int shift, StringBuilder builder, String value) {
        builder.append(text).append(value);
    }
}
