package app.delegate;

import android.os.IInterface;
import android.os.RemoteException;

/** An object on the map (a marker) as the map service keeps it. */
public interface MapObjectDelegate extends IInterface {
    boolean equalsRemote(MapObjectDelegate other) throws RemoteException;

    int hashCodeRemote() throws RemoteException;
}
