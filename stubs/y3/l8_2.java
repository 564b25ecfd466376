// Stand-in for an obfuscated string-hiding class: not the real library.
package y3;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class l8_2 {
    public static int w() {
        return 1;
    }

    public static String x(int k0, int k1, String text) {
        return text;
    }
}
