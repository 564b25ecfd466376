package app.actions;

/**
 * The record that {@link MetricEncoder} encodes; no first-commit code reads its fields.
 */
public final class MetricEvent {
}
