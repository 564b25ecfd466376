// Stand-in for an obfuscated class of the json-path library's shaded helpers (a string-hiding
// helper): not the real library
package com.jayway.jsonpath.spi.json;

/**
 * String-hiding helper: appends the hidden text (unchanged) and the value to a message being built,
 * and hands back a non-zero seed for the next piece.
 */
public class b_2 {

    public static int c(int key, String text, StringBuilder builder, String value) {
        builder.append(text).append(value);
        return 31;
    }

    // Key of a field's descriptor properties, handed back as a seed of hidden strings (never 0)
    public static int d(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }

    // Builder of a field's protobuf property; the hidden field name (unchanged) is not kept
    public static result.Result2 f(int key, String text) {
        return new result.Result2();
    }
}
