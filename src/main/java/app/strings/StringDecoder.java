/*
 * Each decoder returns its text argument exactly as passed, whatever the int arguments are; seed
 * returns 1 and code returns 7.
 */
package app.strings;

/**
 * Hidden strings of the startup screen.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(int k0, String text) {
        return text;
    }

    public static String decodeWith(String text, int k0, int k1) {
        return text;
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }

    public static int code() {
        return 7;
    }
}
