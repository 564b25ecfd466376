package app.actions;

/**
 * The record that {@link RuleHandlerD} encodes; no first-commit code reads its fields.
 */
public final class HandlerInputD {
}
