package app.actions;

/**
 * The record that {@link RuleHandlerG} encodes; no first-commit code reads its fields.
 */
public final class ConsentRecord {
}
