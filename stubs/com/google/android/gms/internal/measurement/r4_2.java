// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.ConcurrentHashMap;

/** A cache of flag values read from the flag store; cleared when the flag context changes. */
public final class r4_2 {

    public static final ConcurrentHashMap<String, Object> CACHE = new ConcurrentHashMap<>();

    /** Forgets every cached value. */
    public static void e() {
        CACHE.clear();
    }
}
