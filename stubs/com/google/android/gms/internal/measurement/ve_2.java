// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * A group of the measurement service's flag values. Without the flag store of Play services the
 * flag holds its default: off.
 */
public class ve_2 {

    private final boolean enabled = false;

    public boolean s() {
        return enabled;
    }
}
