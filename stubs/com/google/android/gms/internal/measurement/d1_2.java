// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

/** A handler bound to a looper, used by the measurement service to post delayed work. */
public class d1_2 extends Handler {

    public d1_2(Looper looper) {
        super(looper);
    }
}
