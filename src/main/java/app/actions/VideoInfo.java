package app.actions;

/**
 * The record that {@link VideoBindings} encodes; no first-commit code reads its fields.
 */
public final class VideoInfo {
}
