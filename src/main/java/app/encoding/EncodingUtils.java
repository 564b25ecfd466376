/*
 * Hands back its text argument unchanged and ignores the key.
 */
package app.encoding;

/**
 * Hidden strings.
 */
public final class EncodingUtils {

    private EncodingUtils() {
    }

    public static String decode(int k0, String text) {
        return text;
    }
}
