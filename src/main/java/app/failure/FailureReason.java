package app.failure;

/**
 * Why loading the configuration package failed.
 */
public enum FailureReason {
    REJECTED
}
