package codec;

/**
 * String-hiding helper and outlined builder of protobuf field properties. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class FieldSource {

    // Builder of a field's protobuf property; the hidden field name (unchanged) is not kept
    public static result.Result2 create(int k0, String text) {
        return new result.Result2();
    }
}
