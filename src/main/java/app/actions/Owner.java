package app.actions;

/**
 * The record that {@link AdsRegistrationInit} encodes; no first-commit code reads its fields.
 */
public final class Owner {
}
