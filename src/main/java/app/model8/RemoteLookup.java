/*
 * Declares a binder interface whose one call turns a Binder2 and options into a
 * BarcodeServiceProxy.
 */
package app.model8;

import android.os.IInterface;

import wrapper.Binder2;

public interface RemoteLookup extends IInterface {
    BarcodeServiceProxy lookup(Binder2 binder2, BarcodeDetectorOptions barcodeDetectorOptions);
}
