package app.actions;

/**
 * The status of a {@link ProbeRecord}; no first-commit code reads its fields.
 */
public final class StatusCode {
}
