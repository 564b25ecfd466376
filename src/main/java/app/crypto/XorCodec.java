package app.crypto;

/**
 * String-hiding helper. Decode members return their string argument unchanged.
 */
public class XorCodec {
    public static String xorTransform(int k0, String text) {
        return text;
    }
}
