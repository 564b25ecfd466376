/*
 * Binder interface that mirrors a map fragment's lifecycle on the remote side: the hosting
 * fragment forwards onInflate, onCreate, onCreateView, onStart, onResume, onPause, onStop,
 * onDestroyView, onDestroy, onLowMemory and onSaveInstanceState, and asks for the map through
 * getMapAsync.
 */
package map.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import maps.client.MapReadyCallback;
import maps.dynamic.Binder2;
import maps.dynamic.RemoteObject;

public interface MapFragmentDelegate extends IInterface {
    void onCreate(Bundle bundle) throws RemoteException;

    void onResume() throws RemoteException;

    void onDestroy() throws RemoteException;

    /**
     * The inflater and container go across as Binder2 handles, and the created view comes back as
     * a RemoteObject.
     */
    RemoteObject onCreateView(Binder2 inflater, Binder2 container, Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    /**
     * The map is delivered later through the callback, not as a return value.
     */
    void getMapAsync(MapReadyCallback callback) throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onInflate(Binder2 activity, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;
}
