// Stand-in for com.google.android.gms.internal.measurement.xd: not the real library
package com.google.android.gms.internal.measurement;

/** Holds the current value set of one measurement feature flag; {@link #s()} hands it out. */
public final class xd {

    public static final xd b = new xd();

    private final wd flags = new wd();

    public Object s() {
        return flags;
    }
}
