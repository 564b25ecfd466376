package app.actions;

/**
 * The record that {@link SeventhEncoder} encodes; no first-commit code reads its fields.
 */
public final class SeventhPayload {
}
