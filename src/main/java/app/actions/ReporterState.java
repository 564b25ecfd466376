package app.actions;

/**
 * The record that {@link ProbeConfigB} encodes; no first-commit code reads its fields.
 */
public final class ReporterState {
}
