/*
 * Passes three values to the outer listener's onResult: the first element of the trail's
 * compressed Base64 audit trail, the trail's own session ID, and the session ID given at
 * construction. The array must have at least one element, or index 0 throws.
 */
package upload.tasks;

public final class UploadAuditTrailRunnable implements Runnable {
    public final SessionProcessor.UploadCallback callback;
    public final String sessionId;

    public UploadAuditTrailRunnable(SessionProcessor.UploadCallback callback, String sessionId) {
        this.callback = callback;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        callback.outer.listener.onResult(
                callback.trail.getAuditTrailCompressedBase64()[0],
                callback.trail.getSessionId(),
                sessionId
        );
    }
}
