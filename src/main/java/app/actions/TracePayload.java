package app.actions;

/**
 * The record that {@link ProbeConfigD} encodes; no first-commit code reads its fields.
 */
public final class TracePayload {
}
