package maps.dynamic;

import android.os.IInterface;

// An object handed across the map service's binder
public interface RemoteObject extends IInterface {
}
