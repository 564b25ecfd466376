package app.actions;

/**
 * The record that {@link NullEncoderB} encodes; no first-commit code reads its fields.
 */
public final class SessionRecord {
}
