package app.nfc;

import app.model3.TextHelper;

/**
 * Exception indicating there is no NFC hardware feature on this device.
 */
public final class NfcFeatureException extends RuntimeException {

    /**
     * Construct exception
     */
    public NfcFeatureException() {
        super(buildMessage());
    }

    // The seed is read once and used on both sides of the check
    private static String buildMessage() {
        int seed = TextHelper.seed();
        return TextHelper.decodeText(3, 4, seed * 3 % seed == 0 ? "" : TextHelper.decodeText(1, 90, ""));
    }
}
