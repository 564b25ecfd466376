package upload.tasks;

import app.jalvolia.ConnectionEvents;

public final class ReportLivenessRunnable implements Runnable {
    public final SessionUploader.UploadCallback callback;

    public ReportLivenessRunnable(SessionUploader.UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.outer.events.onState(ConnectionEvents.ConnectionState.LIVENESS);
    }
}
