// Stand-in for an obfuscated class of Play services measurement (the current set of one group of its
// compiled-in flags, as sd_2 hands it out): not the real library.
package com.google.android.gms.internal.measurement;

/** One group of flags; without the flag store of Play services each keeps its default. */
public class vd {

    /** The group's interval in milliseconds (default: one day). */
    public long zzb() {
        return 86400000L;
    }

    /** The group's switch: on. */
    public boolean s() {
        return true;
    }
}
