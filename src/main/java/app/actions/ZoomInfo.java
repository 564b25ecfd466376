package app.actions;

/**
 * The record that {@link ZoomBindings} encodes; no first-commit code reads its fields.
 */
public final class ZoomInfo {
}
