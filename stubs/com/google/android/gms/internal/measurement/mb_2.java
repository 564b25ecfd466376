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

    // The defaults of further flags that the program reads as whole numbers (counts and limits). Without the
    // flag store of Play services these are the stand-in's guesses.
    public long c() {
        return 25L;
    }

    public long zzi() {
        return 1000L;
    }

    public long j() {
        return 500L;
    }

    public long J() {
        return 100L;
    }

    public long i() {
        return 10L;
    }

    public long d() {
        return 50L;
    }

    public long w() {
        return 100000L;
    }

    // Further text flags: without the flag store of Play services they hold no text.
    public String A() {
        return null;
    }

    public String l() {
        return null;
    }

    public String n() {
        return null;
    }

    /** Another switch of the group: on. */
    public boolean a() {
        return true;
    }

    /** A text flag of the group: without the flag store of Play services it holds no text. */
    public String F() {
        return null;
    }

    /** A whole-number flag of the group (a count or limit); without the flag store of Play services the stand-in's guess. */
    public long o() {
        return 100L;
    }

    /** A whole-number flag of the group (a count or limit); without the flag store of Play services the stand-in's guess. */
    public long B() {
        return 25L;
    }

    /** A whole-number flag of the group (a count or limit); without the flag store of Play services the stand-in's guess. */
    public long E() {
        return 1000L;
    }

    /** A whole-number flag of the group (a count or limit); without the flag store of Play services the stand-in's guess. */
    public long t() {
        return 100L;
    }

    /** A whole-number flag of the group (a count or limit); without the flag store of Play services the stand-in's guess. */
    public long h() {
        return 1000L;
    }

    /** A whole-number flag of the group (a count or limit); without the flag store of Play services the stand-in's guess. */
    public long x() {
        return 500L;
    }

    /** A whole-number flag of the group (a count or limit); without the flag store of Play services the stand-in's guess. */
    public long K() {
        return 100L;
    }

    /** A fractional flag of the group; without the flag store of Play services the stand-in's guess. */
    public double D() {
        return 0.0;
    }

    /** A whole-number flag of the group (a count or limit); without the flag store of Play services the stand-in's guess. */
    public long zzd() {
        return 100L;
    }

    /** A whole-number flag of the group (a count or limit); without the flag store of Play services the stand-in's guess. */
    public long u() {
        return 1000L;
    }

    /** A whole-number flag of the group (a count or limit); without the flag store of Play services the stand-in's guess. */
    public long m() {
        return 100L;
    }

    /** A whole-number flag of the group (a count or limit); without the flag store of Play services the stand-in's guess. */
    public long M() {
        return 500L;
    }

    /** A whole-number flag of the group (a count or limit); without the flag store of Play services the stand-in's guess. */
    public long r() {
        return 10L;
    }
}
