// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's feature flags; {@link #s()} hands out the current set.
 */
public final class mc_2 {

    public static final mc_2 b = new mc_2();

    private final lc_2 flags = new lc_2();

    public Object s() {
        return flags;
    }
}
