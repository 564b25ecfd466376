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

    // A field's properties: the one annotation under its type
    public static java.util.HashMap mapOf(Class type, Object annotation) {
        java.util.HashMap map = new java.util.HashMap();
        map.put(type, annotation);
        return map;
    }
}
