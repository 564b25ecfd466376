// String-hiding class of the program (obfuscated name).
package app.model8;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class tb_2 {
    public static int j() {
        return 1;
    }

    public static String l(int k0, String text) {
        return text;
    }
}
