package app.actions;

/**
 * The record that {@link ProbeConfigA} encodes; no first-commit code reads its fields.
 */
public final class EventPayload {
}
