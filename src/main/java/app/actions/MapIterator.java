package app.actions;

/**
 * The record that {@link NullEncoderI} encodes; no first-commit code reads its fields.
 */
public final class MapIterator {
}
