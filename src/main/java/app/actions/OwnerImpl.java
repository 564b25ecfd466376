package app.actions;

/**
 * The record that {@link RuleHandlerE} encodes; no first-commit code reads its fields.
 */
public final class OwnerImpl {
}
