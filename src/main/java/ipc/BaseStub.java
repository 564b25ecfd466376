package ipc;

import android.os.Parcel;
import android.os.RemoteException;

import maps.internal.BinderStub;

/** A binder that the map service calls back; each call goes to {@link #dispatch}. */
public abstract class BaseStub extends BinderStub {

    public BaseStub(String descriptor) {
        super(descriptor);
    }

    // Handles one call; returns false for an unknown code.
    public abstract boolean dispatch(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        return dispatch(code, data, reply);
    }
}
