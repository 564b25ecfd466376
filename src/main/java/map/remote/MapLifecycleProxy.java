/*
 * Forwards fragment lifecycle events to a remote map fragment over binder: each call writes its
 * arguments in order and sends them under a fixed transaction code. The proxy keeps no state of
 * its own, so calling these in lifecycle order is left to the caller. onSaveInstanceState and
 * onCreateView are the only calls that read a reply.
 */
package map.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import ipc.BaseProxy;
import ipc.ParcelUtils;
import listeners.MapReadyCallbackWrapper;
import util.AppUtils;
import wrapper.ObjectBinder;
import wrapper.ObjectHandle;

public final class MapLifecycleProxy extends BaseProxy implements MapFragmentDelegate {
    public MapLifecycleProxy(IBinder delegate) {
        super(delegate, common.AppUtils.xorStringShifted(5, 36, common.AppUtils.fallbackValue() * 2 % common.AppUtils.fallbackValue() != 0 ? AppUtils.decryptStringD(92, "") : ""));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel data = newRequest();
        ParcelUtils.writeParcelable(data, bundle);
        Parcel reply = transactForResult(10, data);
        // A nonzero leading int means the remote side wrote state back; it is read into the same
        // bundle, so the caller's bundle is updated in place. With 0 the bundle is left as passed.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void onResume() throws RemoteException {
        // Codes follow the remote interface, not lifecycle order: onCreate 3, onResume 8, onPause
        // 6, onDestroy 7 and so on, so none may be renumbered.
        transactVoid(8, newRequest());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactVoid(7, newRequest());
    }

    @Override
    public final ObjectHandle onCreateView(ObjectBinder inflater, ObjectBinder container, Bundle bundle) throws RemoteException {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, inflater);
        ParcelUtils.writeBinder(data, container);
        ParcelUtils.writeParcelable(data, bundle);
        Parcel reply = transactForResult(4, data);
        // The view comes back as a binder and is converted with ObjectHandle.Stub.asInterface
        // before the reply is recycled.
        ObjectHandle view = ObjectHandle.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    @Override
    public final void onStart() throws RemoteException {
        transactVoid(15, newRequest());
    }

    @Override
    public final void getMapAsync(MapReadyCallbackWrapper callback) throws RemoteException {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, callback);
        transactVoid(12, data);
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel data = newRequest();
        ParcelUtils.writeParcelable(data, bundle);
        transactVoid(3, data);
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transactVoid(9, newRequest());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactVoid(6, newRequest());
    }

    @Override
    public final void onStop() throws RemoteException {
        transactVoid(16, newRequest());
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        transactVoid(5, newRequest());
    }

    @Override
    public final void onInflate(ObjectBinder activity, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        Parcel data = newRequest();
        // Arguments go in the order activity, options, bundle, which the remote side reads in the
        // same sequence.
        ParcelUtils.writeBinder(data, activity);
        ParcelUtils.writeParcelable(data, googleMapOptions);
        ParcelUtils.writeParcelable(data, bundle);
        transactVoid(2, data);
    }
}
