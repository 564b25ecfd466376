/*
 * Calls onBlock on the upload callback's outer listener with ConnectionState.LIVENESS, the same
 * call ReportLivenessRunnable makes, so the listener cannot tell the two apart.
 */
package upload.tasks;

import app.jalvolia.ConnectionEvents;

public final class ReportLivenessFallbackRunnable implements Runnable {
    public final SessionProcessor.UploadCallback callback;

    public ReportLivenessFallbackRunnable(SessionProcessor.UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.outer.listener.onBlock(ConnectionEvents.ConnectionState.LIVENESS);
    }
}
