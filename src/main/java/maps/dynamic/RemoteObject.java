package maps.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

// An object handed across the map service's binder
public interface RemoteObject extends IInterface {

    /** The binder side of an object handed to the map service. */
    abstract class Stub extends Binder implements m3.b_2 {

        public IBinder asBinder() {
            return this;
        }

        // The object behind a binder: the local object where it lives in this process, else a proxy.
        public static RemoteObject asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            if (binder instanceof RemoteObject) {
                return (RemoteObject) binder;
            }
            return new Proxy(binder);
        }
    }

    /** An object that the map service holds in its own process. */
    final class Proxy implements m3.b_2 {
        private final IBinder binder;

        Proxy(IBinder binder) {
            this.binder = binder;
        }

        public IBinder asBinder() {
            return binder;
        }
    }
}
