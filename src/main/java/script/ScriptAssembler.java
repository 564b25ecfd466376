package script;

/** Ends a script built in a StringBuilder: appends the last (hidden) fragment and returns the whole text. */
public class ScriptAssembler {

    public static String finish(String text, int key, int step, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }
}
