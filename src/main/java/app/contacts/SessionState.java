/*
 * Mutable state shared by DeliverTask and ResetTask; requestId is set when a dialog is shown and
 * cleared on reset.
 */
package app.contacts;

import android.app.Activity;

import app.core.CardInfo;
import app.events.ConfigBlock;

import scanner.ScanCallback;

public final class SessionState implements ConfigBlock {
    public final Activity activity;
    public final ScanCallback listener;

    public CardInfo config;
    public String token;

    public String requestId;

    public SessionState(Activity activity, ScanCallback scanCallback) {
        this.activity = activity;
        this.listener = scanCallback;
    }
}
