package app.actions;

/**
 * The record that {@link NullEncoderE} encodes; no first-commit code reads its fields.
 */
public final class NetworkRecord {
}
