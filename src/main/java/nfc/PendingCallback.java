package nfc;

import app.nfc.PendingCallbackSource;

/**
 * Content to push over NFC: the payload text and, when set, its MIME type.
 */
public final class PendingCallback implements PendingCallbackSource {

    public final NfcSession owner;
    public final String name;
    public final String value;

    public PendingCallback(NfcSession owner, String name, String value) {
        this.owner = owner;
        this.name = name;
        this.value = value;
    }
}
