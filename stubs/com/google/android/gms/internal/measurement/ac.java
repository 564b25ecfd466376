// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's feature flags; {@link #s()} hands out the current set.
 */
public final class ac {

    public static final ac b = new ac();

    private final dc flags = new dc();

    public Object s() {
        return flags;
    }
}
