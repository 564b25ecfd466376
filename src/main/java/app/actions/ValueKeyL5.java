package app.actions;

/**
 * The record that {@link GaugeEncoder} encodes; no first-commit code reads its fields.
 */
public final class ValueKeyL5 {
}
