// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's flags; {@link #s()} hands out the current set.
 */
public final class md_2 {

    public static final md_2 b = new md_2();

    private final pd_2 flags = new pd_2();

    public pd_2 s() {
        return flags;
    }
}
