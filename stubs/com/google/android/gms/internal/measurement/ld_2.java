// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's flags; {@link #s()} hands out the current set.
 */
public final class ld_2 {

    public static final ld_2 b = new ld_2();

    private final jd_2 flags = new jd_2();

    public jd_2 s() {
        return flags;
    }
}
