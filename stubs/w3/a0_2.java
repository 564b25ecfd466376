// Stand-in for an obfuscated string-hiding class: not the real library.
package w3;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class a0_2 {
    public static String m(int k0, int k1, String text) {
        return text;
    }

    public static int v() {
        return 1;
    }

    public static String w(int k0, String text) {
        return text;
    }
}
