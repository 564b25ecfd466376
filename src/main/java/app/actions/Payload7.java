package app.actions;

/**
 * The record that {@link InitRegistrar5} encodes; no first-commit code reads its fields.
 */
public final class Payload7 {
}
