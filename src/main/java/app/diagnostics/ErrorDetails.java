package app.diagnostics;

/**
 * Why a download or a pushed transfer failed.
 */
public enum ErrorDetails {
    NOT_FOUND,
    TIMEOUT,
    NETWORK,
    GENERIC,
    UNKNOWN;

    /** Whether this failure stands for the reason: a package that the server rejected was not found there. */
    public boolean hasReason(app.failure.FailureReason reason) {
        return reason == app.failure.FailureReason.REJECTED && this == NOT_FOUND;
    }
}
