package app.actions;

/**
 * The record that {@link ConfigSevenEncoder} encodes; no first-commit code reads its fields.
 */
public final class ConfigSeven {
}
