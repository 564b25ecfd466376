package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.clearcut.y2_2;

import app.delegate.MapObjectDelegate;

/** Turns a binder that the map service hands over into the marker it stands for. */
public final class MarkerDelegateStub {

    private MarkerDelegateStub() {
    }

    // The marker behind the binder: the local object where the marker lives in this process, else a proxy.
    public static MarkerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        String descriptor;
        try {
            descriptor = binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            throw new y2_2(e);
        }
        IInterface local = binder.queryLocalInterface(descriptor);
        if (local instanceof MarkerDelegate) {
            return (MarkerDelegate) local;
        }
        return new Proxy(binder, descriptor);
    }

    /** The caller's side of a marker kept by the map service. */
    public static final class Proxy extends BaseProxy implements MarkerDelegate {

        public Proxy(IBinder binder, String descriptor) {
            super(binder, descriptor);
        }

        @Override
        public boolean equalsRemote(MapObjectDelegate other) throws RemoteException {
            Parcel data = obtainParcel();
            data.writeStrongBinder(other == null ? null : other.asBinder());
            Parcel reply = transactWithReply(16, data);
            boolean result = reply.readInt() != 0;
            reply.recycle();
            return result;
        }

        @Override
        public int hashCodeRemote() throws RemoteException {
            Parcel reply = transactWithReply(17, obtainParcel());
            int result = reply.readInt();
            reply.recycle();
            return result;
        }
    }
}
