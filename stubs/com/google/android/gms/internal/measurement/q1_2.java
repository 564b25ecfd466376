// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Initialization parameters handed to the measurement service: first open time, whether measurement
 * is enabled, app version, GMP app id, app id, extra flags and the app instance id.
 */
public final class q1_2 {
    public final long a;
    public final long b;
    public final boolean c;
    public final String d;
    public final String e;
    public final String f;
    public final Bundle g;
    public final String h;

    public q1_2(long a, long b, boolean c, String d, String e, String f, Bundle g, String h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
