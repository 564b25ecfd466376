// Stand-in for com.google.android.gms.internal.clearcut.x2_2: not the real library
package com.google.android.gms.internal.clearcut;

import android.view.View;

import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import scan.overlay.ScanOverlayCallback;

import ui.BaseView;

/** Counts the detection events of a scan for logging; draws no view of its own. */
public final class x2_2 implements ScanOverlayCallback {
    /** The value that this builder hands on to the holder built from it (ClearcutEventHolder reads it). */
    public Object a_5;
    public int detections;
    public int lastStatus;

    @Override
    public void clear() {
        detections = 0;
        lastStatus = 0;
    }

    @Override
    public void showDetectionPoints(DisplayablePointsDetection points) {
        detections++;
    }

    @Override
    public void showStatus(int status) {
        lastStatus = status;
    }

    @Override
    public View createOverlayView(RecognizerRunnerView cameraView, BaseView baseView) {
        return null;
    }
}
