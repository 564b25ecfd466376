package app.actions;

/**
 * The record that {@link FourthEncoder} encodes; no first-commit code reads its fields.
 */
public final class PayloadHolder {
}
