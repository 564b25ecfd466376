package errors;

/**
 * String-hiding helper and outlined builder of protobuf field properties. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class ErrorMessages {

    // A field's properties: the one annotation under its type
    public static java.util.HashMap describe(Class type, Object annotation) {
        java.util.HashMap map = new java.util.HashMap();
        map.put(type, annotation);
        return map;
    }

    // Builder of a field's protobuf property; the hidden field name (unchanged) is not kept
    public static result.Result2 createBuilder(String text, int k0, int k1) {
        return new result.Result2();
    }

    // A field's properties: the one annotation under its type
    public static java.util.HashMap createProperty(Class type, Object annotation) {
        java.util.HashMap map = new java.util.HashMap();
        map.put(type, annotation);
        return map;
    }
}
