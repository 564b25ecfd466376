/*
 * Runs on request and calls onBlock on the upload callback's outer listener with
 * ConnectionState.VIDEO.
 */
package upload.tasks;

import app.jalvolia.ConnectionEvents;

public final class ReportVideoRunnable implements Runnable {
    public final SessionProcessor.UploadCallback callback;

    public ReportVideoRunnable(SessionProcessor.UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.outer.listener.onBlock(ConnectionEvents.ConnectionState.VIDEO);
    }
}
