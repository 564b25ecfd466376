// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's compiled-in feature flags; {@link #a()} tells whether
 * the group's feature is on.
 */
public final class tb_2 {

    public static final tb_2 b = new tb_2();

    private final sb_2 flags = new sb_2();

    public Object s() {
        return flags;
    }

    /** Without the flag store of Play services the feature keeps its compiled-in default: on. */
    public static boolean a() {
        return true;
    }
}
