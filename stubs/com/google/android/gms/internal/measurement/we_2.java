// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds a group of the measurement service's flag values; {@link #s()} hands out the current set.
 */
public final class we_2 {

    public static final we_2 b = new we_2();

    private final ve_2 flags = new ve_2();

    public Object s() {
        return flags;
    }
}
