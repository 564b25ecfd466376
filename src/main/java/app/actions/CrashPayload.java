package app.actions;

/**
 * The record that {@link ProbeConfigG} encodes; no first-commit code reads its fields.
 */
public final class CrashPayload {
}
