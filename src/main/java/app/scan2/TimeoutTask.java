/*
 * Runs when a mode-2 scan outlasts the configured timeout: it pauses scanning, shows the
 * component's first result dialog and re-runs recognizer setup. resumeScanning and restartScan
 * post it, while pauseScanning and onScanResult remove it.
 */
package app.scan2;

import app.analytics3.AppUtils;

public final class TimeoutTask implements Runnable {
    public final ScanPresenter presenter;

    public TimeoutTask(DocumentScanPresenter documentScanPresenter) {
        this.presenter = documentScanPresenter;
    }

    @Override
    public final void run() {
        ScanPresenter scanPresenter = this.presenter;
        scanPresenter.pauseScanning();
        ComponentState componentState = scanPresenter.view;
        componentState.prepareResult();
        scanPresenter.showDialog(componentState.getResultA());
        androidx.fragment.app.d_2 activity = scanPresenter.getHostActivity();
        com.microblink.blinkid.entities.recognizers.a_2 bundle = scanPresenter.config.recognizerBundle;
        AppUtils.initRecognizer(activity, bundle);
    }
}
