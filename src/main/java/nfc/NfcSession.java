package nfc;

import android.app.Activity;

/**
 * An NFC session, held by the activity it runs in.
 */
public class NfcSession implements ComponentState {

    public final Activity activity;

    public NfcSession(Activity activity) {
        this.activity = activity;
    }
}
