package app.actions;

/**
 * The record that {@link NullEncoderG} encodes; no first-commit code reads its fields.
 */
public final class LogRecord {
}
