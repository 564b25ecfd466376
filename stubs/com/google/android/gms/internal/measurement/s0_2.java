// Stand-in for an obfuscated class of Play services measurement (the base of its binder proxies; Play services
// keeps one copy of it in each of its packages): not the real library.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;

import app.model8.RemoteProxy;

/** The program's {@link RemoteProxy} under the short names that the measurement proxies call. */
public class s0_2 extends RemoteProxy {

    public s0_2(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    /** A request parcel that starts with the interface token. */
    public final Parcel i0() {
        return obtainRequestParcel();
    }

    /** Sends the call and returns the reply (the caller recycles it); a RemoteException passes unchecked. */
    public final Parcel j0(int code, Parcel data) {
        return transactAndRead(code, data);
    }

    /** Sends the call and reads only its exception, which passes unchecked. */
    public final void k0(int code, Parcel data) {
        transactAndRead(code, data).recycle();
    }
}
