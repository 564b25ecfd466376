package app.actions;

/**
 * The record that {@link FirstEncoder} encodes; no first-commit code reads its fields.
 */
public final class BundlePref {
}
