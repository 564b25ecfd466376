// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's compiled-in feature flags; {@link #s()} hands out
 * the current set and {@link #a()} tells whether the group's feature is on.
 */
public final class ub_2 {

    public static final ub_2 b = new ub_2();

    private final xb_2 flags = new xb_2();

    public Object s() {
        return flags;
    }

    /** Without the flag store of Play services the feature keeps its compiled-in default: on. */
    public static boolean a() {
        return true;
    }
}
