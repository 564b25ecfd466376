package app.actions;

/**
 * The record that {@link NullEncoderH} encodes; no first-commit code reads its fields.
 */
public final class TraceRecord {
}
