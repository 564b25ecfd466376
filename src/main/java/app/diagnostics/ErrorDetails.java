package app.diagnostics;

/**
 * Why a download or a pushed transfer failed.
 */
public enum ErrorDetails {
    NOT_FOUND,
    TIMEOUT,
    NETWORK,
    GENERIC,
    UNKNOWN
}
