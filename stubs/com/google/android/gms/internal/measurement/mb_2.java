// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

/**
 * The measurement service's flag values. Without the flag store of Play services, each holds
 * the service's default.
 */
public class mb_2 {
    // The flag that the program reads as text. Without the flag store of Play services this stand-in holds
    // no text for it: null.
    public String C() {
        return null;
    }


    private final long zzc = 100L;
    private final long I = 1800000L;

    public long zzc() {
        return zzc;
    }

    public long I() {
        return I;
    }

    public long f() {
        return 604800000L;
    }

    public long g() {
        return 86400000L;
    }

    public long z() {
        return 2419200000L;
    }

    // The default of the flag that the program reads as a whole number
    public long q() {
        return 500L;
    }

    public long O() {
        return 500L;
    }

    // The default of another flag that the program reads as a whole number
    public long e() {
        return 100L;
    }
}
