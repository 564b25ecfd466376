package app.actions;

/**
 * The record that {@link NullEncoderC} encodes; no first-commit code reads its fields.
 */
public final class UserRecord {
}
