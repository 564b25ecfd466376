// Stand-in for an obfuscated Google Maps class (the map's user interface settings): not the real library.
package d4;

import android.os.RemoteException;

/** The user interface settings of a map: its controls and gestures. */
public final class d_2 {
    /** Whether the zoom controls are shown. */
    public boolean zoomControls;
    /** Whether every gesture is allowed. */
    public boolean allGestures;

    public void C(boolean enabled) throws RemoteException {
        zoomControls = enabled;
    }

    public void i() throws RemoteException {
        allGestures = true;
    }
}
