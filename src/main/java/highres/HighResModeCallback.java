package highres;

import app.scan2.ModeSwitchListener;
import app.scan2.ScanPresenter;

import recognition.RecognitionResult;

import scanning.ResultCallback;

/**
 * Takes the high-resolution frame captured when the scan switches mode, keeps it with the results and
 * then switches the presenter to the second mode.
 */
public final class HighResModeCallback implements ResultCallback {
    public final ModeSwitchListener listener;

    public HighResModeCallback(ModeSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public void scheduleUpdate(RecognitionResult value) {
        ScanPresenter presenter = listener.presenter;
        presenter.resultHolder.items.add(value);
        presenter.cameraGuard.reset();
        presenter.mode = 2;
        presenter.runnerView.D(presenter.resultAggregator.filterRecognizers(2));
        presenter.clearResults();
        presenter.scheduleRestart(0L);
        presenter.runnerView.E(false);
        presenter.restartScan();
    }
}
