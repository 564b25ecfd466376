// Stand-in for an obfuscated string-hiding class: not the real library.
package androidx.appcompat.widget;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class s0_2 {
    public static int h() {
        return 1;
    }
}
