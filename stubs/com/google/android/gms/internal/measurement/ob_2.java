// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * Holds one group of the measurement service's flags; {@link #s()} hands out the current set.
 */
public final class ob_2 {

    public static final ob_2 b = new ob_2();

    private final rb_2 flags = new rb_2();

    public rb_2 s() {
        return flags;
    }
}
