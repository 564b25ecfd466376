package app.actions;

/**
 * The record that {@link NinthEncoder} encodes; no first-commit code reads its fields.
 */
public final class NinthPayload {
}
