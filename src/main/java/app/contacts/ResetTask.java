/*
 * Clears the session's pending request, dismissing its progress if an id is set, then reports an
 * error for the session's config and token.
 */
package app.contacts;

import bridge.CacheBridge;

import app.config2.AppController;

import core.AppContext;

public final class ResetTask implements Runnable {
    public final SessionState session;

    public ResetTask(SessionState state) {
        session = state;
    }

    @Override
    public final void run() {
        if(session.requestId != null) {
            AppController.getInstance().dismissProgress(session.requestId);
            session.requestId = null;
        }
        ((CacheBridge) AppContext.instance.cardStore).reportError(session.config, session.token);
    }
}
