// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared state of the flag store: the context holder {@link #h} (set once per application context
 * under the lock {@link #g}) and a counter {@link #j} of how often it was replaced.
 */
public final class d5_2 {

    public static final Object g = new Object();
    public static volatile s4_2 h;
    public static final AtomicInteger j = new AtomicInteger();

    /** Reads the flag overrides for the context; without Play services there are none. */
    public static Object a(Context context) {
        return null;
    }
}
