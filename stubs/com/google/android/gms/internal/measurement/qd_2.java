// Stand-in for an obfuscated class of Play services measurement (the current set of one group of its
// compiled-in flags, as rd_2 hands it out): not the real library.
package com.google.android.gms.internal.measurement;

/** One group of flags; without the flag store of Play services each keeps its default. */
public class qd_2 {

    /** A flag read as a whole number (default: 0, none). */
    public long p() {
        return 0L;
    }

    /** The group's switch: on. */
    public boolean zzb() {
        return true;
    }

    /** Another switch: on. */
    public boolean zzc() {
        return true;
    }

    /** A text flag: without the flag store of Play services it holds no text. */
    public String zzd() {
        return null;
    }
}
