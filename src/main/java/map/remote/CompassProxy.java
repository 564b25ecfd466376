/*
 * Client proxy for CompassDelegate that sends one-way binder transactions: each call writes one
 * int and uses transactNoReply, so nothing is read back.
 */
package map.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.model8.TextCodec;

import app.util.ScanHelper;

import maps.internal.BaseProxy;
import maps.internal.ParcelCodec;

public final class CompassProxy extends BaseProxy implements CompassDelegate {
    @Override
    public final void setCompassEnabled(boolean z) throws RemoteException {
        Parcel data = obtainParcel();
        int flags = ParcelCodec.flags;
        // The boolean goes over the wire as the int 1 for true and 0 for false.
        data.writeInt(z ? 1 : 0);
        transactNoReply(1, data);
    }

    @Override
    public final void reset() throws RemoteException {
        Parcel data = obtainParcel();
        int flags = ParcelCodec.flags;
        // reset carries the int 0 under transaction code 18, whereas setCompassEnabled uses code
        // 1.
        data.writeInt(0);
        transactNoReply(18, data);
    }

    public CompassProxy(IBinder iBinder) {
        super(iBinder, descriptor());
    }

    private static String descriptor() {
        int seed = ScanHelper.decodeSeed();
        return ScanHelper.decode(3,
                seed * 2 % seed == 0 ? ""
                : TextCodec.decode(41, ""));
    }
}
