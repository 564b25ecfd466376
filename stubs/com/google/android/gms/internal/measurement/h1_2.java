// Stand-in for an obfuscated Google Play services class: not the real library.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/** Receives the result bundle of a measurement service call. */
public interface h1_2 {
    void b(Bundle bundle) throws RemoteException;
}
