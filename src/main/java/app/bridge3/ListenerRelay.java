/*
 * Adapts ResultListener callbacks onto a Bridge: results go to its notifyResult, and block states
 * become error codes on the bridge's listener.
 */
package app.bridge3;

import app.jalvolia.ConnectionEvents.ConnectionState;
import app.listener.ResultListener;

public final class ListenerRelay implements ResultListener {
    public ListenerRelay(Bridge owner) {
        this.owner = owner;
    }

    public final Bridge owner;

    @Override
    public final void onResult(String code, String status, String message) {
        // The first two arguments swap places here, so status is passed ahead of code.
        owner.notifyResult(status, code, message);
    }

    @Override
    public final void onBlock(ConnectionState state) {
        owner.listener.onErrorCode(state.code);
    }
}
