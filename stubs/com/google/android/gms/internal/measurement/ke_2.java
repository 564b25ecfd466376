// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's feature flags; {@link #s()} hands out the current set.
 */
public final class ke_2 {

    public static final ke_2 b = new ke_2();

    private final oe_2 flags = new oe_2();

    public Object s() {
        return flags;
    }
}
