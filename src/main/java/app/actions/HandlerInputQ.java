package app.actions;

/**
 * The record that {@link RuleHandlerH} encodes; no first-commit code reads its fields.
 */
public final class HandlerInputQ {
}
