/*
 * Client-side Binder proxy that asks a remote ScannerCreator for a barcode scanner.
 * newBarcodeScanner writes the caller's binder and the options into a request parcel, sends
 * transaction 1 and turns the returned binder into a ScannerProxy, preferring a local
 * implementation when one is registered in the same process.
 */
package app.model8;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class RemoteServiceProxy extends RemoteProxy implements ScannerCreator {

    @Override
    public final ScannerProxy newBarcodeScanner(app.dynamic.Binder2 bVar, BarcodeScannerOptionsParcel barcodeScannerOptionsParcel) {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelHelper.writeInterface(obtainAndWriteInterfaceToken, bVar);
        // The 1 marks that a non-null options parcelable follows, the usual convention for
        // parcelable arguments in Binder calls.
        obtainAndWriteInterfaceToken.writeInt(1);
        barcodeScannerOptionsParcel.writeToParcel(obtainAndWriteInterfaceToken, 0);
        Parcel transactAndRead = transactAndRead(1, obtainAndWriteInterfaceToken);
        IBinder readStrongBinder = transactAndRead.readStrongBinder();
        ScannerProxy scanner;
        // A null binder from the remote side yields a null scanner rather than a proxy.
        if (readStrongBinder == null) {
            scanner = null;
        } else {
            int prime = com.google.android.gms.internal.measurement.c1.u();
            String interfaceDesc = "";
            if (prime * 3 % prime != 0) {
                interfaceDesc = app.model3.TextHelper.shiftText(96, 29, "");
            }
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(
                    com.google.android.gms.internal.measurement.c1.v(82, 3, interfaceDesc));
            if (queryLocalInterface instanceof ScannerProxy) {
                scanner = (ScannerProxy) queryLocalInterface;
            } else {
                // No local object implements ScannerProxy, so the remote binder is wrapped for
                // cross-process calls.
                ScannerProxy created = new ScannerProxy(readStrongBinder);
                scanner = created;
            }
        }
        // The reply is recycled only after the binder has been read from it; it must not be read
        // again after this line.
        transactAndRead.recycle();
        return scanner;
    }

    public RemoteServiceProxy(IBinder iBinder) {
        super(iBinder, interfaceDescriptor());
    }

    // Evaluates the descriptor with a single flag read, before the super call.
    private static String interfaceDescriptor() {
        int code = app.util.ScanHelper.getCodeC();
        return app.util.ScanHelper.xorWithKey(
                (code * 3 % code != 0)
                ? app.analytics3.AppUtils.decryptStringC(106, 104, "")
                : "", 33, 5);
    }
}
