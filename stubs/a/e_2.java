// Stand-in for an obfuscated string-hiding class: not the real library.
package a;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class e_2 {
    public static int C() {
        return 1;
    }

    public static String D(int k0, String text) {
        return text;
    }

    public static int M() {
        return 1;
    }

    public static String N(String text, int k1, int k2) {
        return text;
    }
}
