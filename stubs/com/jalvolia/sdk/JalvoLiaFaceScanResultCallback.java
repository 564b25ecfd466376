// Stand-in for the vendor's face/liveness SDK (com.jalvolia.sdk): it does not do face recognition.
package com.jalvolia.sdk;

/** How a processor ends the waiting session screen; here it only records that it was cancelled. */
public class JalvoLiaFaceScanResultCallback {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    /** The share (0 to 1) of the session's upload that has been sent, as last told. */
    public float progress;

    /** Whether the server accepted the session. */
    public boolean succeeded;

    public void uploadProgress(float uploaded) {
        progress = uploaded;
    }

    public void succeed() {
        succeeded = true;
    }
}
