package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of a binder that the map service calls back: the service-side binder base of
 * {@link binder.ConfigBlock}, whose calls come here without their flags.
 */
public class BinderStub extends binder.ConfigBlock {

    public BinderStub(String descriptor) {
        super(descriptor);
    }

    // Handles one call; returns false for an unknown code.
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, data, reply);
    }
}
