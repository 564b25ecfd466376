// Stand-in for an obfuscated class under androidx.datastore.preferences.protobuf: not the real library.
package androidx.datastore.preferences.protobuf;

import text.TextEscaper;

/** Shared text pieces of the model classes' toString. */
public class e_2 {

    /** Appends an escaped value and a closing character, and returns the text. */
    public static String e(String value, StringBuilder builder, char end) {
        builder.append(TextEscaper.escape(value));
        builder.append(end);
        return builder.toString();
    }

    /** Appends a value and a closing character, and returns the text. */
    public static String g(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends a number and a text piece (a hidden string, unchanged), and returns the text. */
    public static String f(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    // The first number times the second, divided by the third, plus the fourth
    public static int b(int a, int b, int c, int d) {
        return a * b / c + d;
    }

    // String-hiding helper: puts the hidden text (unchanged) into the map under the key, and hands
    // back a non-zero seed for the next piece
    public static int d(int key, String text, java.util.HashMap<String, String> map, String name) {
        map.put(name, text);
        return 31;
    }

    // A field's properties, copied into a map that cannot be changed
    public static java.util.Map h(java.util.HashMap properties) {
        return java.util.Collections.unmodifiableMap(new java.util.HashMap(properties));
    }

    // Builder of a field's protobuf property; the hidden field name (unchanged) is not kept
    public static result.Result2 i(int key, int shift, String text) {
        return new result.Result2();
    }
}
