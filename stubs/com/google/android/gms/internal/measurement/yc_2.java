// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's feature flags; {@link #s()} hands out the current set.
 */
public final class yc_2 {

    public static final yc_2 b = new yc_2();

    private final xc_2 flags = new xc_2();

    public Object s() {
        return flags;
    }
}
