/*
 * Handles a dialog button according to its kind. Kind 0, which ScanPresenter.showDialog uses,
 * returns the presenter to mode 1, empties its result list and overlays, loads the mode-1
 * recognizers, schedules an immediate restart and resumes scanning. Any other kind cancels the
 * SslErrorHandler it holds, which refuses the page load.
 */
package app.scan2;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import web.WebClientState;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            default: {
                SslErrorHandler handler = (SslErrorHandler) this.target;
                int state = WebClientState.state;
                handler.cancel();
                return;
            }
            case 0:
        }
        ScanPresenter presenter = (ScanPresenter) this.target;
        // Mode is set first because filterRecognizers, scheduleRestart and resumeScanning all read
        // it.
        presenter.mode = 1;
        presenter.resultHolder.items.clear();
        presenter.clearResults();
        presenter.runnerView.D(presenter.resultAggregator.filterRecognizers(presenter.mode));
        presenter.scheduleRestart(0L);
        presenter.resumeScanning();
    }
}
