// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

import android.content.Context;

/** The application context the flags are read for, with the lazily read flag overrides. */
public final class s4_2 {

    public final Context a;
    public final y5_2 b;

    public s4_2(Context context, y5_2 overrides) {
        this.a = context;
        this.b = overrides;
    }
}
