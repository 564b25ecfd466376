/*
 * Client-side Binder proxy that holds a remote IBinder and its interface descriptor. A caller gets
 * a request Parcel from obtainRequestParcel, fills it, and passes it to transactAndRead or
 * transactVoid. Both methods send the request, rethrow any exception the remote side reported and
 * recycle the request.
 */
package app.model8;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final IBinder asBinder() {
        return binder;
    }

    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * The caller owns the returned reply and must recycle it, while the request is recycled on
     * every path. On a RuntimeException the reply is recycled before rethrowing, and checked
     * exceptions such as RemoteException escape undeclared through sneakyThrow.
     */
    public final Parcel transactAndRead(int i, Parcel parcel) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, parcelObtain, 0);
                parcelObtain.readException();
            } catch (RuntimeException e) {
                parcelObtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return parcelObtain;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both request and reply are recycled whether the call succeeds or throws, so neither may be
     * used afterwards.
     */
    public final void transactVoid(int i, Parcel parcel) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
        } finally {
            parcel.recycle();
            parcelObtain.recycle();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
