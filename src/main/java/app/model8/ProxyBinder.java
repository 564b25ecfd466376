/*
 * Client-side proxy that sends a lookup request over an IBinder and turns the returned binder into
 * a BarcodeServiceProxy. The interface descriptor given to the superclass comes from descriptor().
 * lookup writes its arguments into a request parcel, transacts with code 1 and reads a binder from
 * the reply.
 */
package app.model8;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.c1;

import wrapper.Binder2;
import strings.StringHelper;
import textcodec.TextDecoder;
import app.util.ScanHelper;

public final class ProxyBinder extends RemoteProxy implements RemoteLookup {
    public ProxyBinder(IBinder iBinder) {
        super(iBinder, descriptor());
    }

    // Evaluated once, before the superclass constructor runs.
    private static String descriptor() {
        int seed = StringHelper.getFilterResultA();
        return StringHelper.decode(2, 85, seed * 2 % seed == 0 ? "" : TextDecoder.decode(92, ""));
    }

    @Override
    public final BarcodeServiceProxy lookup(Binder2 binder2, BarcodeDetectorOptions barcodeDetectorOptions) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeBinder(obtainRequestParcel, binder2);
        // The 1 marks the options parcelable as present before its fields are written, the usual
        // convention for a non-null parcelable argument.
        obtainRequestParcel.writeInt(1);
        barcodeDetectorOptions.writeToParcel(obtainRequestParcel, 0);
        Parcel transactAndRead = transactAndRead(1, obtainRequestParcel);
        IBinder readStrongBinder = transactAndRead.readStrongBinder();
        BarcodeServiceProxy barcodeServiceProxy = null;
        // A null reply binder leaves the result null.
        if (readStrongBinder != null) {
            int u = c1.u();
            String v = c1.v(15, 4, u * 5 % u == 0 ? "" : ScanHelper.xorWithKey("", 116, 30));
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(v);
            // A same-process object that implements BarcodeServiceProxy is used directly;
            // otherwise the binder is wrapped in a new proxy.
            barcodeServiceProxy = queryLocalInterface instanceof BarcodeServiceProxy ? (BarcodeServiceProxy) queryLocalInterface : new BarcodeServiceProxy(readStrongBinder);
        }
        // The reply is recycled only after the binder has been read from it.
        transactAndRead.recycle();
        return barcodeServiceProxy;
    }
}
