package app.actions;

/**
 * The record that {@link EighthEncoder} encodes; no first-commit code reads its fields.
 */
public final class EighthPayload {
}
