// Stand-in for the vendor's face/liveness SDK (com.jalvolia.sdk): it does not do face recognition.
package com.jalvolia.sdk;

/** The outcome of a vendor session. */
public class JalvoLiaSessionResult {
    private final JalvoLiaSessionStatus status;

    public JalvoLiaSessionResult(JalvoLiaSessionStatus status) {
        this(status, "", null, new String[0]);
    }

    private final String sessionId;
    private final String faceScanBase64;
    private final String[] auditTrailCompressedBase64;

    /** A session's outcome with what it captured: the face scan and the audit-trail images (Base64). */
    public JalvoLiaSessionResult(JalvoLiaSessionStatus status, String sessionId, String faceScanBase64,
                                 String[] auditTrailCompressedBase64) {
        this.status = status;
        this.sessionId = sessionId;
        this.faceScanBase64 = faceScanBase64;
        this.auditTrailCompressedBase64 = auditTrailCompressedBase64;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getFaceScanBase64() {
        return faceScanBase64;
    }

    public String[] getAuditTrailCompressedBase64() {
        return auditTrailCompressedBase64;
    }

    public JalvoLiaSessionStatus getStatus() {
        return status;
    }
}
