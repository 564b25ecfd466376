package app.actions;

/**
 * The record that {@link NullEncoderD} encodes; no first-commit code reads its fields.
 */
public final class DeviceRecord {
}
