// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * One group of the measurement service's feature flags. Without the flag store of Play services
 * the group's switch keeps its compiled-in default: on.
 */
public final class oe_2 {

    private final boolean enabled = true;

    public boolean s() {
        return enabled;
    }

    /** Another switch of the group: on. */
    public boolean zzb() {
        return enabled;
    }

    /** A whole-number flag of the group (a count or limit); without the flag store of Play services the stand-in's guess. */
    public long zzc() {
        return 10L;
    }
}
