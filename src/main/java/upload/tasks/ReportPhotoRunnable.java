/*
 * Runs on request and calls onBlock on the upload callback's outer listener with
 * ConnectionState.PHOTO.
 */
package upload.tasks;

import app.jalvolia.ConnectionEvents;

public final class ReportPhotoRunnable implements Runnable {
    public final SessionProcessor.UploadCallback callback;

    public ReportPhotoRunnable(SessionProcessor.UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.outer.listener.onBlock(ConnectionEvents.ConnectionState.PHOTO);
    }
}
