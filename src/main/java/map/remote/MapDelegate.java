/*
 * Binder interface to a live map: it sets the map type, adds polylines and circles, moves or
 * animates the camera, reads the camera position, clears the map, takes snapshots and registers
 * listeners for clicks, long clicks, marker clicks and camera changes. Camera moves take the
 * RemoteObject handles produced by CameraUpdateDelegate, and the add calls return delegates for
 * the created shapes.
 */
package map.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import maps.client.CameraChangeListener;
import maps.client.CameraIdleListener;
import maps.client.GoogleMap;
import maps.client.MapClickListener;
import maps.client.MapLongClickListener;
import maps.client.MarkerClickListener;
import maps.dynamic.RemoteObject;
import maps.internal.MarkerDelegate;
import maps.internal.PolylineDelegate;
import maps.model.MarkerOptions;
import maps.model.PolylineOptions;

public interface MapDelegate extends IInterface {
    void setOnCameraChangeListener(CameraChangeListener listener) throws RemoteException;

    void setOnMarkerClickListener(MarkerClickListener listener) throws RemoteException;

    void setMapType(int i) throws RemoteException;

    PolylineDelegate addPolyline(PolylineOptions polylineOptions) throws RemoteException;

    /**
     * Circles are added from MarkerOptions and come back as a MarkerDelegate.
     */
    MarkerDelegate addCircle(MarkerOptions markerOptions) throws RemoteException;

    CompassDelegate getUiSettings() throws RemoteException;

    void moveCamera(RemoteObject cameraUpdate) throws RemoteException;

    void animateCamera(RemoteObject cameraUpdate) throws RemoteException;

    void setOnCameraIdleListener(CameraIdleListener listener) throws RemoteException;

    void clear() throws RemoteException;

    void setOnMapLongClickListener(MapLongClickListener listener) throws RemoteException;

    void setOnMapClickListener(MapClickListener listener) throws RemoteException;

    /**
     * The snapshot result arrives through the callback, and the bitmap is passed as a RemoteObject
     * handle.
     */
    void snapshot(RemoteObject bitmap, GoogleMap.SnapshotCallback callback) throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;
}
