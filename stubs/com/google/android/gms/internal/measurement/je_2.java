// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's flags; {@link #s()} hands out the current set.
 */
public final class je_2 {

    public static final je_2 b = new je_2();

    private final ie_2 flags = new ie_2();

    public ie_2 s() {
        return flags;
    }
}
