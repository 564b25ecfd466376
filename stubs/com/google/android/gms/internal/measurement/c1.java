// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class c1 {

    public static String v(int key, int shift, String text) {
        return text;
    }

    public static int u() {
        return 47;
    }
}
