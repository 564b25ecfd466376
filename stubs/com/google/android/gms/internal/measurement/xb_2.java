// Stand-in for an obfuscated class of Play services measurement (the current set of one group of its
// compiled-in flags, as ub_2 hands it out): not the real library.
package com.google.android.gms.internal.measurement;

/** One group of flags; without the flag store of Play services each keeps its default (a limit as a whole number, texts unset: null). */
public class xb_2 {

    /** The group's limit. */
    public long zzc() {
        return 100L;
    }

    /** A text flag: without the flag store of Play services it holds no text. */
    public String p() {
        return null;
    }

    /** Another text flag: without the flag store of Play services it holds no text. */
    public String zzg() {
        return null;
    }

    /** A whole-number flag of the group (a count or limit); without the flag store of Play services the stand-in's guess. */
    public long zzd() {
        return 100L;
    }

    /** Another switch of the group: on. */
    public boolean zzb() {
        return true;
    }

    /** Another switch of the group: on. */
    public boolean q() {
        return true;
    }
}
