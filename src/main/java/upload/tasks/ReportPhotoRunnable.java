package upload.tasks;

import app.jalvolia.ConnectionEvents;

public final class ReportPhotoRunnable implements Runnable {
    public final SessionUploader.UploadCallback callback;

    public ReportPhotoRunnable(SessionUploader.UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.outer.events.onState(ConnectionEvents.ConnectionState.PHOTO);
    }
}
