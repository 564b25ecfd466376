// Stand-in for an obfuscated library class (string building helper): not the real library.
package android.support.v4.media;

public class a_2 {

    // Appends the value and the tail to the builder and returns the built text
    public static String g(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    // Builder of a field's protobuf property; the hidden field name (unchanged) is not kept
    public static result.Result2 h(int key, int shift, String text) {
        return new result.Result2();
    }

    // Builder of a field's protobuf property; the hidden field name (unchanged) is not kept
    public static result.Result2 i(int key, String text) {
        return new result.Result2();
    }
}
