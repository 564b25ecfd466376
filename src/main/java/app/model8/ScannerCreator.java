package app.model8;

import android.os.IInterface;

/**
 * The remote interface that creates barcode scanners in the barcode module; {@link RemoteServiceProxy}
 * calls it across the binder, {@link BaseRemoteProxy} is the base of its local binder side.
 */
public interface ScannerCreator extends IInterface {
}
