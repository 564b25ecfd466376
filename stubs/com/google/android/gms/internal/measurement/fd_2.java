// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's flags; {@link #s()} hands out the current set.
 */
public final class fd_2 {

    public static final fd_2 b = new fd_2();

    private final id_2 flags = new id_2();

    public id_2 s() {
        return flags;
    }
}
