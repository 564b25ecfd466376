package app.actions;

/**
 * The record that {@link InitRegistrar2} encodes; no first-commit code reads its fields.
 */
public final class Payload5 {
}
