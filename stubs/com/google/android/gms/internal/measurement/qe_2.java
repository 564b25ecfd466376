// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's feature flags; {@link #s()} hands out the current set.
 */
public final class qe_2 {

    public static final qe_2 b = new qe_2();

    private final pe_2 flags = new pe_2();

    public Object s() {
        return flags;
    }
}
