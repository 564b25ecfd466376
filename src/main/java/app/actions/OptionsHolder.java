package app.actions;

/**
 * The record that {@link SessionRegistrationInit} encodes; no first-commit code reads its fields.
 */
public final class OptionsHolder {
}
