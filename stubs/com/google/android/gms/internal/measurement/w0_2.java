// Stand-in for an obfuscated interface of Play services measurement (a bound service that answers a
// request bundle with a bundle): not the real library.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** A remote service that takes a request bundle and answers with a bundle (or null). */
public interface w0_2 extends IInterface {
    Bundle b(Bundle request) throws RemoteException;
}
