package app.actions;

/**
 * The record that {@link ProbeConfigC} encodes; no first-commit code reads its fields.
 */
public final class SessionPayload {
}
