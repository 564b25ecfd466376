/*
 * Defines a frame reader that returns the barcodes it finds and reports whether it is operational,
 * with a release method for its resources.
 */
package barcode;

import java.util.ArrayList;

import common.MlKitException;
import input.FrameData;

public interface BarcodeReader {
    ArrayList read(FrameData frame) throws MlKitException;

    boolean isOperational();

    void release();
}
