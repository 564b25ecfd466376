// Stand-in for the vendor's face/liveness SDK (com.jalvolia.sdk): it does not do face recognition.
package com.jalvolia.sdk;

/** How a vendor session ended. */
public enum JalvoLiaSessionStatus {
    SESSION_COMPLETED_SUCCESSFULLY,
    /** The stand-in's only outcome: the session ran, but no face was captured and no liveness check made. */
    NO_LIVENESS_CHECK
}
