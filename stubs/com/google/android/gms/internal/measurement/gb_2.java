// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's flags; {@link #s()} hands out the current set.
 */
public final class gb_2 {

    public static final gb_2 b = new gb_2();

    private final fb_2 flags = new fb_2();

    public fb_2 s() {
        return flags;
    }
}
