package app.actions;

/**
 * The record that {@link StringPrefEncoder} encodes; no first-commit code reads its fields.
 */
public final class StringPref {
}
