// Stand-in for an obfuscated class of Play services measurement (the current set of one group of its
// compiled-in flags, as nc_2 hands it out): not the real library.
package com.google.android.gms.internal.measurement;

/** One group of feature flags; without the flag store of Play services each keeps its compiled-in default: on. */
public class qc_2 {

    /** The group's flag. */
    public Boolean zzb() {
        return Boolean.TRUE;
    }
}
