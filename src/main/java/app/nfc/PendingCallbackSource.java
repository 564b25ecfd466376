package app.nfc;

/**
 * Supplies the content that {@link NfcPushHelper} pushes.
 */
public interface PendingCallbackSource {
}
