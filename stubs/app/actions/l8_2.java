// Stand-in for an obfuscated string-hiding class: not the real library.
package app.actions;

/**
 * String-hiding helper. Decode members return their string argument unchanged.
 */
public class l8_2 {

    public static String x(int key, int shift, String text) {
        return text;
    }
}
