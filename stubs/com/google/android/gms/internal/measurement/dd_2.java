// Stand-in for an obfuscated class of Play services measurement (the current set of one group of its
// compiled-in flags, as ed_2 hands it out): not the real library.
package com.google.android.gms.internal.measurement;

/** One group of feature flags; without the flag store of Play services each keeps its compiled-in default: on. */
public class dd_2 {

    /** A flag of the group. */
    public boolean s() {
        return true;
    }
}
