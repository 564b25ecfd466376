// Stand-in for an obfuscated library class (string-hiding helper): not the real library.
package androidx.appcompat.widget;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class d_2 {

    // Appends the (hidden) separator text and the value to the builder, and returns the next seed
    public static int f(int key, int shift, String text, StringBuilder builder, String value) {
        builder.append(text).append(value);
        return 1;
    }

    // The codes of the mandatory field types, one for each document field type
    public static int[] _values() {
        com.microblink.blinkid.entities.recognizers.blinkid.generic.e_2[] types = com.microblink.blinkid.entities.recognizers.blinkid.generic.e_2.values();
        int[] codes = new int[types.length];
        for (int i = 0; i < types.length; i++) {
            codes[i] = types[i].ordinal() + 1;
        }
        return codes;
    }

    // Key of a field's descriptor properties, handed back as the next seed (never 0)
    public static int h(Object properties) {
        int h = java.util.Objects.hashCode(properties);
        return h == 0 ? 1 : h;
    }

    // Builder of a field's protobuf property; the hidden field name (unchanged) is not kept
    public static result.Result2 g(int key, int shift, String text) {
        return new result.Result2();
    }
}
