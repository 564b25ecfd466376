/*
 * Binder stub that receives a map-ready notification from the remote side and hands the client a
 * GoogleMap. A transaction with code 1 carries a binder, which is adapted to MapDelegate, wrapped
 * in GoogleMap and passed to the listener of the MapReadyCallback that this stub must be.
 */
package map.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.analytics3.AnalyticsUtils;

import app.model3.TextHelper;

import maps.client.GoogleMap;
import maps.client.MapReadyCallback;
import maps.internal.BinderStub;

public abstract class CallbackStub extends BinderStub {
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        MapDelegate mapDelegate;
        // Any code other than 1 returns false, leaving the transaction unhandled.
        if (i != 1) {
            return false;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        // A null binder is not rejected: the listener then receives a GoogleMap built around a
        // null delegate.
        if (readStrongBinder == null) {
            mapDelegate = null;
        } else {
            int seed = TextHelper.seed();
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(TextHelper.decode(25, 4,
                    seed * 2 % seed != 0 ? AnalyticsUtils.decode(23, 34, "")
                    : ""));
            // queryLocalInterface returns the local object when the delegate lives in this
            // process; otherwise calls go through a MapDelegateProxy over the binder.
            mapDelegate = queryLocalInterface instanceof MapDelegate ? (MapDelegate) queryLocalInterface :
                    new MapDelegateProxy(readStrongBinder);
        }
        // Subclasses must also be MapReadyCallback, or this cast throws ClassCastException.
        MapReadyCallback readyCallback = (MapReadyCallback) this;
        GoogleMap googleMap = new GoogleMap(mapDelegate);
        readyCallback.listener.onMapReady(googleMap);
        // Writing no exception to the reply tells the remote caller the call succeeded.
        parcel2.writeNoException();
        return true;
    }

    public CallbackStub() {
        super(descriptor());
    }

    private static String descriptor() {
        int seed = TextHelper.seed();
        return TextHelper.decode(111, 1,
                seed * 2 % seed == 0 ? ""
                : TextHelper.decode(122, 111, ""));
    }
}
