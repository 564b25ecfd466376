package app.actions;

/**
 * The record that {@link ThirdEncoder} encodes; no first-commit code reads its fields.
 */
public final class ValueKeyL6 {
}
