// Stand-in for an obfuscated Google Maps class (a marker on the map): not the real library.
package e4;

import android.os.RemoteException;

/** A marker on the map, reached through the map service. */
public final class c_2 {

    /** The marker as the map service keeps it. */
    public interface Delegate {
        String getId() throws RemoteException;
    }

    public final Delegate a;

    public c_2(Delegate delegate) {
        this.a = delegate;
    }
}
