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

    // The first number times the second, divided by the third, plus the fourth
    public static int b(int a, int b, int c, int d) {
        return a * b / c + d;
    }
}
