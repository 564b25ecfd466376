/*
 * Binder interface with two calls: enabling the compass and a reset.
 */
package map.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface CompassDelegate extends IInterface {
    void setCompassEnabled(boolean z) throws RemoteException;

    void reset() throws RemoteException;
}
