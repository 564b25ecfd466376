package app.actions;

/**
 * The record that {@link NullEncoderJ} encodes; no first-commit code reads its fields.
 */
public final class ExtraRecord {
}
