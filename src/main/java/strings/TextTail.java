package strings;

/** Ends a text built in a StringBuilder: appends the last (hidden) fragment and returns the whole text. */
public class TextTail {

    public static String finish(int key, String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }
}
