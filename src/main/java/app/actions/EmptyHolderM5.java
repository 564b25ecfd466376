package app.actions;

/**
 * The record that {@link SecondEncoder} encodes; no first-commit code reads its fields.
 */
public final class EmptyHolderM5 {
}
