/*
 * Adapts ResultListener callbacks onto a SessionBridge, forwarding results to its notifyResult and
 * block states as error codes to its listener.
 */
package app.bridge3;

import app.jalvolia.ConnectionEvents.ConnectionState;
import app.listener.ResultListener;

public final class StatusRelay implements ResultListener {

    public final SessionBridge owner;

    public StatusRelay(SessionBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(String success, String status, String message) {
        // The first two arguments swap places, so status goes ahead of success.
        owner.notifyResult(status, success, message);
    }

    @Override
    public final void onBlock(ConnectionState state) {
        owner.listener.onErrorCode(state.code);
    }
}
