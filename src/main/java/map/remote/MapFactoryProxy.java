/*
 * Client proxy for MapFactoryDelegate. Each getter sends a transaction, reads a strong binder from
 * the reply and adapts it to the wanted interface: the local object when queryLocalInterface finds
 * one of the right type, otherwise a proxy over the binder, or null when no binder came back. init
 * is one-way and returns nothing. MapsInitializer creates this proxy and calls init before the
 * other methods are used.
 */
package map.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.actions.AppUtils;

import app.analytics3.AnalyticsUtils;

import app.model3.TextHelper;

import app.model8.TextCodec;

import app.util.ScanHelper;

import maps.dynamic.Binder2;
import maps.internal.BaseProxy;
import maps.internal.LiteViewDelegate;
import maps.internal.LiteViewDelegateProxy;
import maps.internal.LiteViewDelegateStub;
import maps.internal.ParcelCodec;

public final class MapFactoryProxy extends BaseProxy implements MapFactoryDelegate {
    @Override
    public final LiteViewDelegate getLiteViewDelegate() throws RemoteException {
        IInterface iInterface;
        // Transaction code 5 carries no arguments, so the parcel from obtainParcel is sent as it
        // is.
        Parcel reply = transactWithReply(5, obtainParcel());
        IBinder readStrongBinder = reply.readStrongBinder();
        int flags = LiteViewDelegateStub.flags;
        if (readStrongBinder == null) {
            iInterface = null;
        } else {
            int seed = AppUtils.seed();
            // A result from queryLocalInterface that is null or not a LiteViewDelegate is replaced
            // with a LiteViewDelegateProxy over the same binder.
            iInterface = readStrongBinder.queryLocalInterface(AppUtils.decode(4, 72,
                    seed * 4 % seed != 0 ? AnalyticsUtils.decode(49, 29, "")
                    : ""));
            if (!(iInterface instanceof LiteViewDelegate)) {
                iInterface = new LiteViewDelegateProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read out of it.
        reply.recycle();
        return (LiteViewDelegate) iInterface;
    }

    public MapFactoryProxy(IBinder iBinder) {
        super(iBinder, descriptor());
    }

    private static String descriptor() {
        int seed = TextCodec.seed();
        return TextCodec.decode(2,
                seed * 2 % seed == 0 ? ""
                : ScanHelper.decode(67, ""));
    }

    @Override
    public final void init(Binder2 resources, int i) throws RemoteException {
        Parcel data = obtainParcel();
        // resources is written as a strong interface so the remote side can call back into it; the
        // int follows, under code 6.
        ParcelCodec.writeStrongInterface(data, resources);
        data.writeInt(i);
        transactNoReply(6, data);
    }

    @Override
    public final CameraUpdateDelegate getCameraUpdateFactory() throws RemoteException {
        // Code 4 returns the camera-update factory binder, or null if none was written.
        Parcel reply = transactWithReply(4, obtainParcel());
        IBinder readStrongBinder = reply.readStrongBinder();
        CameraUpdateDelegate cameraUpdateDelegate = null;
        if (readStrongBinder != null) {
            int seed = TextHelper.seed();
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(TextHelper.decode(49, 5,
                    seed * 5 % seed != 0 ? ScanHelper.unmask("", 79, 53)
                    : ""));
            // A local CameraUpdateDelegate is used directly; otherwise the binder is wrapped in
            // CameraUpdateProxy.
            if (queryLocalInterface instanceof CameraUpdateDelegate) {
                cameraUpdateDelegate = (CameraUpdateDelegate)queryLocalInterface;
            } else {
                cameraUpdateDelegate = new CameraUpdateProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return cameraUpdateDelegate;
    }

    @Override
    public final MapFragmentDelegate newMapFragmentDelegate(Binder2 activity) throws RemoteException {
        Parcel data = obtainParcel();
        // The activity handle goes over as a strong interface under code 2, and the reply holds
        // the fragment delegate binder.
        ParcelCodec.writeStrongInterface(data, activity);
        Parcel reply = transactWithReply(2, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        MapFragmentDelegate mapFragmentDelegate = null;
        if (readStrongBinder != null) {
            int seed = AnalyticsUtils.seed();
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(AnalyticsUtils.decode(3, 23,
                    seed * 4 % seed != 0 ? AnalyticsUtils.decode(16, 86, "")
                    : ""));
            if (queryLocalInterface instanceof MapFragmentDelegate) {
                mapFragmentDelegate = (MapFragmentDelegate)queryLocalInterface;
            } else {
                // Delegates from another process are wrapped in MapLifecycleProxy.
                mapFragmentDelegate = new MapLifecycleProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return mapFragmentDelegate;
    }
}
