/*
 * Binder interface for the entry object of the remote maps code: it is initialised with resources
 * and an int, then hands out the camera-update factory, a lite-view delegate and per-fragment map
 * delegates.
 */
package map.remote;

import android.os.IInterface;
import android.os.RemoteException;

import maps.dynamic.Binder2;
import maps.internal.LiteViewDelegate;

public interface MapFactoryDelegate extends IInterface {
    void init(Binder2 resources, int i) throws RemoteException;

    CameraUpdateDelegate getCameraUpdateFactory() throws RemoteException;

    LiteViewDelegate getLiteViewDelegate() throws RemoteException;

    MapFragmentDelegate newMapFragmentDelegate(Binder2 activity) throws RemoteException;
}
