package app.actions;

/**
 * The record that {@link SixthEncoder} encodes; no first-commit code reads its fields.
 */
public final class TimedValue {
}
