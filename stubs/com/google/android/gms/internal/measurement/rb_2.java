// Stand-in for an obfuscated class of Play services measurement (the current set of one group of its
// compiled-in flags, as ob_2 hands it out): not the real library.
package com.google.android.gms.internal.measurement;

/** One group of flags; without the flag store of Play services each keeps its default. */
public class rb_2 {

    /** A flag read as a whole number (default: 0, none). */
    public long s() {
        return 0L;
    }
}
