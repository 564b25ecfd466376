package app.nfc;

import app.actions.AppUtils;
import app.util.ScanHelper;

/**
 * Exception indicating there is no NFC hardware.
 */
public final class NfcUnavailableException extends RuntimeException {


    /**
     * Construct exception
     */
    public NfcUnavailableException() {
        super(buildMessage());
    }

    // The fallback value is read once and used on both sides of the check
    private static String buildMessage() {
        int fallbackValue = AppUtils.fallbackValue();
        return AppUtils.xorStringShifted(1, 16, fallbackValue * 2 % fallbackValue != 0 ? ScanHelper.xorWithKey("", 12, 3) : "");
    }
}
