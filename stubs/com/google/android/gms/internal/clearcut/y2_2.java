// Stand-in for com.google.android.gms.internal.clearcut.y2_2: not the real library
package com.google.android.gms.internal.clearcut;

import android.os.RemoteException;

/** A failed call to a remote service, rethrown unchecked. */
public final class y2_2 extends RuntimeException {

    public y2_2(RemoteException cause) {
        super(cause);
    }
}
