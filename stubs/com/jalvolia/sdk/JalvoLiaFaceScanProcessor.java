// Stand-in for the vendor's face/liveness SDK (com.jalvolia.sdk): it does not do face recognition.
package com.jalvolia.sdk;

/** Handed the outcome of a vendor session while the session screen waits. */
public interface JalvoLiaFaceScanProcessor {
    void processSessionWhileJalvoLiaSDKWaits(JalvoLiaSessionResult result, JalvoLiaFaceScanResultCallback callback);
}
