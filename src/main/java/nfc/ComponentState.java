package nfc;

/** The state a scan step works on: for an NFC check, the NFC session. */
public interface ComponentState {
}
