package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.model8.RemoteProxy;

/** The caller's side of a binder of the map service. */
public class BaseProxy extends RemoteProxy {

    public BaseProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    // A parcel for a call, with the interface token written.
    public final Parcel obtainParcel() {
        return obtainRequestParcel();
    }

    // Makes the call and gives the reply, whose exception has been read.
    public final Parcel transactWithReply(int code, Parcel data) throws RemoteException {
        return transactAndRead(code, data);
    }

    // Makes the call; its reply holds nothing but a possible exception.
    public final void transactNoReply(int code, Parcel data) throws RemoteException {
        transactVoid(code, data);
    }
}
