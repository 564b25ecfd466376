package barcode;

import java.util.ArrayList;

import errors.MlKitException;
import images.FrameData;

public interface BarcodeReader {
    ArrayList read(FrameData frame) throws MlKitException;

    boolean isOperational();

    void release();
}
