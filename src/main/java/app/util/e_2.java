package app.util;

/**
 * String-hiding helper. Decode members return their string argument unchanged.
 */
public class e_2 {

    public static String N(String text, int key, int shift) {
        return text;
    }
}
