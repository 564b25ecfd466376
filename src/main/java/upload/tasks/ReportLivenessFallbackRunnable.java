package upload.tasks;

import app.jalvolia.ConnectionEvents;

public final class ReportLivenessFallbackRunnable implements Runnable {
    public final SessionUploader.UploadCallback callback;

    public ReportLivenessFallbackRunnable(SessionUploader.UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.outer.events.onState(ConnectionEvents.ConnectionState.LIVENESS);
    }
}
