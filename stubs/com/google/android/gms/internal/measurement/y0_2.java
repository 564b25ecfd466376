// Stand-in for an obfuscated class of Play services measurement (the binder proxy of w0_2): not the
// real library.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Calls a {@link w0_2} service in another process through its binder (call 1: the bundle in, a bundle out). */
public final class y0_2 implements w0_2 {
    private final IBinder remote;

    public y0_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final Bundle b(Bundle request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(remote.getInterfaceDescriptor());
            if (request == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            }
            remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(reply);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
