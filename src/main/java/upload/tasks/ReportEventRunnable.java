/*
 * Runs on request and calls onBlock on the upload callback's outer listener with
 * ConnectionState.EVENT.
 */
package upload.tasks;

import app.jalvolia.ConnectionEvents;

public final class ReportEventRunnable implements Runnable {
    public final SessionProcessor.UploadCallback callback;

    public ReportEventRunnable(SessionProcessor.UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.outer.listener.onBlock(ConnectionEvents.ConnectionState.EVENT);
    }
}
