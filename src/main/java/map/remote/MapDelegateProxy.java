/*
 * Client side of the remote map interface: each method takes a fresh request parcel from
 * newRequest, writes its arguments in the order the remote side reads them, and sends it under a
 * fixed transaction code. Calls without a result go through transactVoid; calls with a result use
 * transactForResult, read the answer from the reply parcel and recycle it. Returned binders become
 * the local object when the remote end is in this process, otherwise a proxy. Failures reach
 * callers as RemoteException.
 */
package map.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.maps.model.CameraPosition;

import codec.TextCodec;
import ipc.BaseProxy;
import ipc.MarkerDelegate;
import ipc.MarkerDelegateStub;
import ipc.ParcelUtils;
import ipc.PolylineDelegate;
import ipc.PolylineProxy;
import ipc.StubSupport;
import listeners.CameraChangeListenerWrapper;
import listeners.CameraIdleListenerWrapper;
import listeners.CameraMoveStartedListenerWrapper;
import listeners.InfoWindowAdapterWrapper;
import listeners.MapHandle;
import listeners.MapLoadedCallbackWrapper;
import maps.model.MarkerOptions;
import maps.model.PolylineOptions;
import strings.StringHelper;
import text.TextHelper;
import util.AppUtils;
import wrapper.ObjectHandle;

public final class MapDelegateProxy extends BaseProxy implements MapDelegate {
    public MapDelegateProxy(IBinder delegate) {
        super(delegate, TextCodec.decode(1, TextCodec.seed() * 3 % TextCodec.seed() != 0 ? TextHelper.decodeKeyed(40, 2, "") : ""));
    }

    @Override
    public final CameraPosition getCameraPosition() throws RemoteException {
        // Code 1 carries no arguments; the reply starts with an int that is 0 when no position is
        // returned.
        Parcel reply = transactForResult(1, newRequest());
        Parcelable.Creator<CameraPosition> creator = CameraPosition.CREATOR;
        int initFlag = ParcelUtils.initFlag;
        CameraPosition position = reply.readInt() == 0 ? null : creator.createFromParcel(reply);
        // The reply is recycled only after the position has been fully read from it.
        reply.recycle();
        return position;
    }

    @Override
    public final void moveCamera(ObjectHandle update) throws RemoteException {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, update);
        // moveCamera uses code 5 and animateCamera code 4; the codes follow the remote interface,
        // not the order of methods here, so they must not be renumbered.
        transactVoid(5, data);
    }

    @Override
    public final void animateCamera(ObjectHandle update) throws RemoteException {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, update);
        transactVoid(4, data);
    }

    @Override
    public final void animateCameraWithDuration(ObjectHandle update, MapHandle.AnimationCallback callback) throws RemoteException {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, update);
        // The duration is fixed at 2000 and written between the update and the callback, so
        // callers cannot choose it and the write order must stay as is.
        data.writeInt(2000);
        ParcelUtils.writeBinder(data, callback);
        transactVoid(7, data);
    }

    @Override
    public final void setMapType(int mapType) throws RemoteException {
        Parcel data = newRequest();
        data.writeInt(mapType);
        transactVoid(16, data);
    }

    @Override
    public final PolylineDelegate addPolyline(PolylineOptions polylineOptions) throws RemoteException {
        Parcel data = newRequest();
        ParcelUtils.writeParcelable(data, polylineOptions);
        Parcel reply = transactForResult(9, data);
        IBinder binder = reply.readStrongBinder();
        int initFlag = StubSupport.initFlag;
        PolylineDelegate polyline;
        // A null binder in the reply yields a null polyline instead of a proxy.
        if (binder == null) {
            polyline = null;
        } else {
            IInterface local = binder.queryLocalInterface(StringHelper.decodeKeyed(2, 42, StringHelper.seed() * 2 % StringHelper.seed() == 0 ? "" : TextCodec.decodeFrom("", 2, 5)));
            // queryLocalInterface returns the object itself when the remote end is in this
            // process; otherwise calls go through a new PolylineProxy.
            polyline = local instanceof PolylineDelegate ? (PolylineDelegate) local : new PolylineProxy(binder);
        }
        reply.recycle();
        return polyline;
    }

    @Override
    public final MarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException {
        Parcel data = newRequest();
        ParcelUtils.writeParcelable(data, markerOptions);
        Parcel reply = transactForResult(11, data);
        // Unlike addPolyline and getUiSettings, the binder-to-interface conversion is left to
        // MarkerDelegateStub.asInterface.
        MarkerDelegate marker = MarkerDelegateStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return marker;
    }

    @Override
    public final CompassDelegate getUiSettings() throws RemoteException {
        Parcel reply = transactForResult(25, newRequest());
        IBinder binder = reply.readStrongBinder();
        CompassDelegate settings;
        if (binder == null) {
            settings = null;
        } else {
            IInterface local = binder.queryLocalInterface(AppUtils.decryptStringD(3, AppUtils.getFlagsV() * 4 % AppUtils.getFlagsV() != 0 ? c1.v(108, 21, "") : ""));
            // Same lookup as addPolyline, falling back to a CompassProxy for a binder from another
            // process.
            settings = local instanceof CompassDelegate ? (CompassDelegate) local : new CompassProxy(binder);
        }
        reply.recycle();
        return settings;
    }

    @Override
    public final void setOnCameraMoveStartedListener(CameraMoveStartedListenerWrapper listener) throws RemoteException {
        Parcel data = newRequest();
        // Listener registrations each send one binder under their own code: 96 move-started, 32
        // idle, 33 info window, 27 camera change, 99 map loaded.
        ParcelUtils.writeBinder(data, listener);
        transactVoid(96, data);
    }

    @Override
    public final void setOnCameraIdleListener(CameraIdleListenerWrapper listener) throws RemoteException {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, listener);
        transactVoid(32, data);
    }

    @Override
    public final void setInfoWindowAdapter(InfoWindowAdapterWrapper adapter) throws RemoteException {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, adapter);
        transactVoid(33, data);
    }

    @Override
    public final void setOnCameraChangeListener(CameraChangeListenerWrapper listener) throws RemoteException {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, listener);
        transactVoid(27, data);
    }

    @Override
    public final void setOnMapLoadedCallback(MapLoadedCallbackWrapper callback) throws RemoteException {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, callback);
        transactVoid(99, data);
    }

    @Override
    public final void clear() throws RemoteException {
        transactVoid(14, newRequest());
    }
}
