// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's flags; {@link #s()} hands out the current set.
 */
public final class ed_2 {

    public static final ed_2 b = new ed_2();

    private final dd_2 flags = new dd_2();

    public dd_2 s() {
        return flags;
    }
}
