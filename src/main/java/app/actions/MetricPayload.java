package app.actions;

/**
 * The record that {@link ProbeConfigE} encodes; no first-commit code reads its fields.
 */
public final class MetricPayload {
}
