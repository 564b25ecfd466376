package app.actions;

/**
 * The record that {@link ConfigKEncoder} encodes; no first-commit code reads its fields.
 */
public final class ConfigK {
}
