/*
 * Client-side proxy that implements CameraUpdateDelegate by sending binder transactions. Each
 * method writes its arguments into a parcel from obtainParcel, sends it with its own transaction
 * code through transactWithReply, reads a strong binder from the reply, adapts it with
 * RemoteObject.Stub.asInterface and recycles the reply.
 */
package map.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.analytics3.AnalyticsUtils;

import app.util.ScanHelper;

import maps.dynamic.RemoteObject;
import maps.internal.BaseProxy;
import maps.internal.ParcelCodec;

public final class CameraUpdateProxy extends BaseProxy implements CameraUpdateDelegate {
    public CameraUpdateProxy(IBinder iBinder) {
        super(iBinder, descriptor());
    }

    private static String descriptor() {
        int seed = ScanHelper.unmaskSeed();
        return ScanHelper.unmask(seed * 2 % seed != 0 ? AnalyticsUtils.decode(113, 17, "")
                : "",
                17, 1);
    }

    /**
     * Sent with transaction code 10: the bounds are written through ParcelCodec and followed by
     * the fixed int 25.
     */
    @Override
    public final RemoteObject newLatLngBounds(LatLngBounds latLngBounds) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, latLngBounds);
        data.writeInt(25);
        Parcel reply = transactWithReply(10, data);
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        // The result must be read before recycle, since a recycled Parcel may be reused.
        reply.recycle();
        return result;
    }

    @Override
    public final RemoteObject newZoom(float f) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeFloat(f);
        // newZoom sends only the float, under code 4.
        Parcel reply = transactWithReply(4, data);
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final RemoteObject newLatLngZoom(LatLng latLng, float f) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, latLng);
        data.writeFloat(f);
        // newLatLngZoom writes the LatLng through ParcelCodec and then the float, under code 9;
        // the remote side reads them in that order.
        Parcel reply = transactWithReply(9, data);
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
