package app.actions;

/**
 * The record that {@link ContentRegistrationInit} encodes; no first-commit code reads its fields.
 */
public final class ResultSample {
}
