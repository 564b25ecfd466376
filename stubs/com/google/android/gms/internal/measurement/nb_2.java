// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds the measurement service's flag values; {@link #s()} hands out the current set.
 */
public final class nb_2 {

    public static final nb_2 b = new nb_2();

    private final mb_2 flags = new mb_2();

    public mb_2 s() {
        return flags;
    }
}
