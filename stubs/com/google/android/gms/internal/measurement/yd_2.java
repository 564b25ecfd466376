// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's feature flags; {@link #s()} hands out the current set.
 */
public final class yd_2 {

    public static final yd_2 b = new yd_2();

    private final be_2 flags = new be_2();

    public Object s() {
        return flags;
    }
}
