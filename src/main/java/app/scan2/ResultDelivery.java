/*
 * Posted by ScanPresenter.onScanResult after the view's delay. It hands the aggregated outcome to
 * the observer, re-runs recognizer setup on the host activity and resumes scanning. Unless the
 * host activity is finishing, it then resets to mode 1 with empty results and schedules a restart
 * 100 ms later, which in mode 1 goes through ConfigCache.
 */
package app.scan2;

import app.analytics3.AppUtils;

import outcome.ScanOutcome;

public final class ResultDelivery implements Runnable {
    public final ScanPresenter presenter;
    public final ScanOutcome result;

    public ResultDelivery(ScanPresenter scanPresenter, ScanOutcome outcome) {
        this.presenter = scanPresenter;
        this.result = outcome;
    }

    @Override
    public final void run() {
        ScanPresenter scanPresenter = this.presenter;
        scanPresenter.observer.onResult(this.result);
        androidx.fragment.app.d_2 activity = scanPresenter.getHostActivity();
        com.microblink.blinkid.entities.recognizers.a_2 bundle = scanPresenter.config.recognizerBundle;
        AppUtils.initRecognizer(activity, bundle);
        scanPresenter.resumeScanning();
        if (!scanPresenter.fragment.getActivity().isFinishing()) {
            scanPresenter.mode = 1;
            scanPresenter.resultHolder.items.clear();
            scanPresenter.clearResults();
            scanPresenter.runnerView.D(scanPresenter.resultAggregator.filterRecognizers(1));
            scanPresenter.scheduleRestart(100L);
        }
    }
}
