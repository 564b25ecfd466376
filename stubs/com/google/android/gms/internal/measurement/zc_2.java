// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's compiled-in feature flags; {@link #s()} hands out
 * the current set and {@link #a()} tells whether the group's feature is on.
 */
public final class zc_2 {

    public static final zc_2 b = new zc_2();

    private final cd_2 flags = new cd_2();

    public cd_2 s() {
        return flags;
    }

    /** Without the flag store of Play services the feature keeps its compiled-in default: on. */
    public static boolean a() {
        return true;
    }
}
