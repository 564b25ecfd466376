package app.actions;

/**
 * The record that {@link RuleHandlerB} encodes; no first-commit code reads its fields.
 */
public final class AppContext {
}
