// String-hiding class of the program (obfuscated name).
package app.actions;

/**
 * String-hiding helper. Decode members return their string argument unchanged.
 */
public class l8_2 {

    public static String x(int key, int shift, String text) {
        return text;
    }
}
