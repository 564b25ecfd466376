package app.actions;

/**
 * The record that {@link SummaryEncoder} encodes; no first-commit code reads its fields.
 */
public final class SummaryEvent {
}
