// Stand-in for com.google.android.gms.internal.measurement.wd: not the real library
package com.google.android.gms.internal.measurement;

/** One measurement feature flag; without the flag store of Play services it holds its default. */
public class wd {

    private final boolean enabled = true;

    public boolean s() {
        return enabled;
    }

    // The flag that the program reads as text. Without the flag store of Play services this stand-in
    // holds no text for it: null.
    public String zzb() {
        return null;
    }
}
