package schema;

/**
 * String-hiding helper and outlined builder of protobuf field properties. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class SchemaSupport {

    // Builder of a field's protobuf property; the hidden field name (unchanged) is not kept
    public static result.Result2 newField(String text, int k0, int k1) {
        return new result.Result2();
    }

    // A field's properties: the one annotation under its type
    public static java.util.HashMap propertiesOf(Class type, Object annotation) {
        java.util.HashMap map = new java.util.HashMap();
        map.put(type, annotation);
        return map;
    }
}
