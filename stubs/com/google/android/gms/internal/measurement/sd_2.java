// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's flags; {@link #s()} hands out the current set.
 */
public final class sd_2 {

    public static final sd_2 b = new sd_2();

    private final vd flags = new vd();

    public vd s() {
        return flags;
    }
}
