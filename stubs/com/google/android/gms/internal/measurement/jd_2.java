// Stand-in for an obfuscated class of Play services measurement (the current set of one group of its
// compiled-in flags, as ld_2 hands it out): not the real library.
package com.google.android.gms.internal.measurement;

/** One group of feature flags; without the flag store of Play services each keeps its compiled-in default: on. */
public class jd_2 {

    /** The group's flag. */
    public boolean s() {
        return true;
    }

    /** A whole-number flag of the group (a count or limit); without the flag store of Play services the stand-in's guess. */
    public long zzb() {
        return 100L;
    }

    /** Another switch of the group: on. */
    public boolean p() {
        return true;
    }
}
