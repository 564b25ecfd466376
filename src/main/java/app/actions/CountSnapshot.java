package app.actions;

/**
 * The record that {@link CountSnapshotEncoder} encodes; no first-commit code reads its fields.
 */
public final class CountSnapshot {
}
