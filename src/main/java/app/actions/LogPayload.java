package app.actions;

/**
 * The record that {@link ProbeConfigF} encodes; no first-commit code reads its fields.
 */
public final class LogPayload {
}
