// Stand-in for an obfuscated class of Play services measurement (the string filter of an audience
// definition): not the real library.
package com.google.android.gms.internal.measurement;

/** A string filter: how a value is matched against the filter's text. */
public class b3_2 {

    /** The kind of match a string filter makes. */
    public enum b_2 {
        c,
        d,
        e,
        f,
        g,
        h
    }
}
