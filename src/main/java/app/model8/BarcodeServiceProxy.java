/*
 * Client-side binder proxy that sends one scan request to a remote barcode service and returns the
 * barcodes it reports. The constructor hands the interface descriptor to RemoteProxy. scanBarcodes
 * writes the request, runs transaction code 1 and reads back an array of BarcodeParcel.
 */
package app.model8;

import android.os.IBinder;
import android.os.Parcel;

import wrapper.Binder2;
import app.text.StringHelper;

public final class BarcodeServiceProxy extends RemoteProxy {
    public BarcodeServiceProxy(IBinder iBinder) {
        super(iBinder, interfaceDescriptor());
    }

    // Decodes the binder interface descriptor, reading the seed once.
    private static String interfaceDescriptor() {
        int seed = StringHelper.opaqueValue();
        return StringHelper.decode(6, 47,
                seed * 2 % seed != 0 ? StringHelper.decode(79, 123, "")
                : "");
    }

    public final BarcodeParcel[] scanBarcodes(Binder2 wrapper, FrameMetadataParcel frameMetadataParcel) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeBinder(obtainRequestParcel, wrapper);
        // The 1 written before the metadata marks the parcelable argument as present, in the form
        // AIDL uses for non-null parcelables.
        obtainRequestParcel.writeInt(1);
        frameMetadataParcel.writeToParcel(obtainRequestParcel, 0);
        Parcel transactAndRead = transactAndRead(1, obtainRequestParcel);
        // The array must be built before the reply is recycled. createTypedArray returns null when
        // the reply carries a negative length.
        BarcodeParcel[] barcodes = transactAndRead.createTypedArray(BarcodeParcel.CREATOR);
        transactAndRead.recycle();
        return barcodes;
    }
}
