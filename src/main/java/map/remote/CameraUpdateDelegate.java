/*
 * Binder interface that builds camera updates from bounds, a zoom level, or a position with zoom,
 * each returned as a RemoteObject handle.
 */
package map.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import maps.dynamic.RemoteObject;

public interface CameraUpdateDelegate extends IInterface {
    RemoteObject newLatLngBounds(LatLngBounds latLngBounds) throws RemoteException;

    RemoteObject newZoom(float f) throws RemoteException;

    RemoteObject newLatLngZoom(LatLng latLng, float f) throws RemoteException;
}
