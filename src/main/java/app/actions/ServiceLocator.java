package app.actions;

/**
 * The record that {@link FifthEncoder} encodes; no first-commit code reads its fields.
 */
public final class ServiceLocator {
}
