package app.shared;

/**
 * String-hiding helper. Decode members return their string argument unchanged.
 */
public class TextCodec {
    public static String decode(int k0, int k1, String text) {
        return text;
    }
}
