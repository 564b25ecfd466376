package app.actions;

/**
 * The record that {@link FocusBindings} encodes; no first-commit code reads its fields.
 */
public final class FocusInfo {
}
