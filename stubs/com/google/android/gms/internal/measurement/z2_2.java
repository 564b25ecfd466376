// Stand-in for an obfuscated class of Play services measurement (the number filter of an audience
// definition): not the real library.
package com.google.android.gms.internal.measurement;

/** A number filter: how a value is compared with the filter's bounds. */
public class z2_2 {

    /** The kind of comparison a number filter makes. */
    public enum a_2 {
        c,
        d,
        e,
        f
    }
}
