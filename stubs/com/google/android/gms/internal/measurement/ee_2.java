// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds a group of the measurement service's flag values; {@link #s()} hands out the current set.
 */
public final class ee_2 {

    public static final ee_2 b = new ee_2();

    private final he_2 flags = new he_2();

    public Object s() {
        return flags;
    }
}
