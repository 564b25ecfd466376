package app.actions;

/**
 * The record that {@link InitRegistrar4} encodes; no first-commit code reads its fields.
 */
public final class EmptyMarker2 {
}
