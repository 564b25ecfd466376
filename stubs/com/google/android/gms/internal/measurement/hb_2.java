// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's flags; {@link #s()} hands out the current set.
 */
public final class hb_2 {

    public static final hb_2 b = new hb_2();

    private final lb_2 flags = new lb_2();

    public lb_2 s() {
        return flags;
    }
}
