package app.actions;

/**
 * The parameters part of a {@link CheckConfig}; no first-commit code reads its fields.
 */
public final class ParamsHolder {
}
