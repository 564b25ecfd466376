/*
 * Wraps one frame and a barcode scanner into a Callable so that a single detection can run as a
 * task; call hands the stored frame to the scanner's b method and returns whatever it produces.
 */
package vision.frame;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

import common.MlKitException;
import input.FrameData;

/**
 * Runs the detector on one frame.
 */
public final class BarcodeDetectCallable implements Callable<Object> {
    public final FrameData frame;
    /**
     * Stored as the base type, but the constructor only accepts the barcode scanner
     * implementation.
     */
    public final MobileVisionBase detector;

    public BarcodeDetectCallable(BarcodeScannerImpl detector, FrameData frame) {
        this.detector = detector;
        this.frame = frame;
    }

    @Override
    public final Object call() throws MlKitException {
        return detector.b(frame);
    }
}
