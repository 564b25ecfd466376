package app.actions;

/**
 * The record that {@link CounterEncoder} encodes; no first-commit code reads its fields.
 */
public final class LongPref {
}
