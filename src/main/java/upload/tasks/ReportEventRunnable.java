package upload.tasks;

import app.jalvolia.ConnectionEvents;

public final class ReportEventRunnable implements Runnable {
    public final SessionUploader.UploadCallback callback;

    public ReportEventRunnable(SessionUploader.UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.outer.events.onState(ConnectionEvents.ConnectionState.EVENT);
    }
}
