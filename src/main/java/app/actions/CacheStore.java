package app.actions;

/**
 * The record that {@link RuleHandlerA} encodes; no first-commit code reads its fields.
 */
public final class CacheStore {
}
