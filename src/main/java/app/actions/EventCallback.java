package app.actions;

/**
 * The record that {@link StorageRegistrationInit} encodes; no first-commit code reads its fields.
 */
public final class EventCallback {
}
