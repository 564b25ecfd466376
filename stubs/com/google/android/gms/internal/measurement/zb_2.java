// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's feature flags; {@link #s()} hands out the current set.
 */
public final class zb_2 {

    public static final zb_2 b = new zb_2();

    private final yb_2 flags = new yb_2();

    public yb_2 s() {
        return flags;
    }
}
