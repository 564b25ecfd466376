package app.actions;

/**
 * The record that {@link PolicyRegistrationInit} encodes; no first-commit code reads its fields.
 */
public final class ConfigHolder {
}
