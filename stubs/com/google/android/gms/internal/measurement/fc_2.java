// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's feature flags; {@link #s()} hands out the current set.
 */
public final class fc_2 {

    public static final fc_2 b = new fc_2();

    private final ec_2 flags = new ec_2();

    public Object s() {
        return flags;
    }
}
