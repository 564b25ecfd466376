package app.common;

/**
 * String-hiding helper. Decode members return their string argument unchanged.
 */
public class StringCodec {
    public static String decode(int k0, String text) {
        return text;
    }
}
