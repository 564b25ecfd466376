package app.actions;

/**
 * The record that {@link NullEncoderF} encodes; no first-commit code reads its fields.
 */
public final class ClientRecord {
}
