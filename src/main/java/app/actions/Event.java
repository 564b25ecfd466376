package app.actions;

/**
 * The record that {@link DeviceRegistrationInit} encodes; no first-commit code reads its fields.
 */
public final class Event {
}
