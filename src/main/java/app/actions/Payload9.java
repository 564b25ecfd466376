package app.actions;

/**
 * The record that {@link InitRegistrar7} encodes; no first-commit code reads its fields.
 */
public final class Payload9 {
}
