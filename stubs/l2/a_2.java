// Stand-in for an obfuscated string-hiding class: not the real library.
package l2;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class a_2 {
    public static int f0() {
        return 1;
    }

    public static String g0(int k0, int k1, String text) {
        return text;
    }
}
