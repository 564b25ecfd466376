package app.actions;

/**
 * The record that {@link NullEncoderK} encodes; no first-commit code reads its fields.
 */
public final class ErrorRecord {
}
