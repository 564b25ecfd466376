package app.actions;

/**
 * The record that {@link ConfigSixEncoder} encodes; no first-commit code reads its fields.
 */
public final class ConfigSix {
}
