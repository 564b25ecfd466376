package app.actions;

/**
 * The record that {@link FlashBindings} encodes; no first-commit code reads its fields.
 */
public final class FlashInfo {
}
