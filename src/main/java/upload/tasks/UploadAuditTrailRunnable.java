package upload.tasks;

public final class UploadAuditTrailRunnable implements Runnable {
    public final SessionUploader.UploadCallback callback;
    public final String sessionId;

    public UploadAuditTrailRunnable(SessionUploader.UploadCallback callback, String sessionId) {
        this.callback = callback;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        callback.outer.events.onResult(
                callback.trail.getAuditTrailCompressedBase64()[0],
                callback.trail.getSessionId(),
                sessionId
        );
    }
}
