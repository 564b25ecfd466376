/*
 * On capture start, pauses the runner view and then either requests a high-resolution frame or
 * switches the presenter to mode 2. The high-resolution path throws IllegalStateException when
 * runnerView.t.m is false. The mode-2 path resets the camera guard, loads the mode-2 recognizers,
 * clears overlays and restarts. Because mode is already 2, scheduleRestart(0) calls restartScan
 * directly, so restartScan runs both through it and on the last line.
 */
package app.scan2;

import capture.CaptureListener;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import highres.HighResModeCallback;

public final class ModeSwitchListener implements CaptureListener {
    public final ScanPresenter presenter;

    public ModeSwitchListener(DocumentScanPresenter documentScanPresenter) {
        this.presenter = documentScanPresenter;
    }

    @Override
    public final void onCaptureStarted() {
        ScanPresenter scanPresenter = this.presenter;
        scanPresenter.runnerView.C();
        if (scanPresenter.config.highResCapture) {
            RecognizerRunnerView runnerView = scanPresenter.runnerView;
            runnerView.w0 = new HighResModeCallback(this);
            if (!runnerView.t.m) throw new IllegalStateException("High res frame capture is not enabled!");
            runnerView.p.i();
        } else {
            scanPresenter.cameraGuard.reset();
            scanPresenter.mode = 2;
            scanPresenter.runnerView.D(scanPresenter.resultAggregator.filterRecognizers(2));
            scanPresenter.clearResults();
            scanPresenter.scheduleRestart(0L);
            scanPresenter.runnerView.E(false);
            scanPresenter.restartScan();
        }
    }
}
