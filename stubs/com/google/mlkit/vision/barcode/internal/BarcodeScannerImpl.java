// Stand-in for ML Kit's BarcodeScannerImpl (com.google.mlkit.vision.barcode.internal): not the real library
package com.google.mlkit.vision.barcode.internal;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.List;

import barcode.BarcodeReader;
import common.MlKitException;
import input.FrameData;

/**
 * The barcode scanner: reads the barcodes of a frame with its reader.
 */
public class BarcodeScannerImpl extends MobileVisionBase<List> {
    public final BarcodeReader reader;

    public BarcodeScannerImpl(BarcodeReader reader) {
        this.reader = reader;
    }

    @Override
    public List b(FrameData frame) throws MlKitException {
        return reader.read(frame);
    }
}
