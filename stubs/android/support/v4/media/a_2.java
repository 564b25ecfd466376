// Stand-in for an obfuscated library class (string building helper): not the real library.
package android.support.v4.media;

public class a_2 {

    // Appends the value and the tail to the builder and returns the built text
    public static String g(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
