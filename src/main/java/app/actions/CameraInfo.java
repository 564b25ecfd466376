package app.actions;

/**
 * The record that {@link CameraBindings} encodes; no first-commit code reads its fields.
 */
public final class CameraInfo {
}
