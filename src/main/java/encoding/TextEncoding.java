/*
 * Both decode methods return their text unchanged, whatever the key arguments, and code returns 1.
 */
package encoding;

/**
 * Hidden strings.
 */
public final class TextEncoding {

    private TextEncoding() {
    }

    public static int code() {
        return 1;
    }

    public static String decode(int k0, String text) {
        return text;
    }

    public static String decodeShifted(int k0, int k1, String text) {
        return text;
    }
}
