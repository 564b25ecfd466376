// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's compiled-in feature flags; {@link #s()} hands out
 * the current set and {@link #a()} tells whether the group's feature is on.
 */
public final class gc_2 {

    public static final gc_2 b = new gc_2();

    private final kc_2 flags = new kc_2();

    public kc_2 s() {
        return flags;
    }

    /** Without the flag store of Play services the feature keeps its compiled-in default: on. */
    public static boolean a() {
        return true;
    }
}
