// Stand-in for an obfuscated class of Play services measurement (the current set of one group of its
// compiled-in flags, as je_2 hands it out): not the real library.
package com.google.android.gms.internal.measurement;

/** One group of feature flags; without the flag store of Play services each keeps its compiled-in default: on. */
public class ie_2 {

    /** The group's flag. */
    public boolean zzb() {
        return true;
    }

    /** A whole-number flag of the group (a count or limit); without the flag store of Play services the stand-in's guess. */
    public long zzc() {
        return 1000L;
    }
}
