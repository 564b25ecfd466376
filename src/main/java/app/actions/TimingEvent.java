package app.actions;

/**
 * The record that {@link TimingEncoder} encodes; no first-commit code reads its fields.
 */
public final class TimingEvent {
}
