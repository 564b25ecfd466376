package app.actions;

/**
 * The record that {@link RuleHandlerF} encodes; no first-commit code reads its fields.
 */
public final class HandlerInputL {
}
