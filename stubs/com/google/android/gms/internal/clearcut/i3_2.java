// Stand-in for an obfuscated class of Google Play services (clearcut): not the real library
package com.google.android.gms.internal.clearcut;

import app.badge.Pool;

public final class i3_2 {
    private static final Pool POOL = new Pool();

    /** The shared pool. */
    public static Pool e() {
        return POOL;
    }
}
