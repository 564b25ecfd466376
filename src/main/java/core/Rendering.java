package core;

/** Ends a text built in a StringBuilder: appends the last (hidden) fragment and returns the whole text. */
public class Rendering {

    public static String finish(int key, String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }
}
