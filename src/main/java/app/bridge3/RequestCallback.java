/*
 * Handles the outcome of a request action. On SUCCESS it prepares the session and posts a
 * SessionIdTask with the name and listener to the activity's UI thread. On CANCEL it sends ERROR's
 * code to the owner's statusListener. Other statuses do nothing.
 */
package app.bridge3;

import app.callback.ActionListener;
import app.callback.ActionListener.StatusCode;
import app.jalvolia.ConnectionEvents.ConnectionState;
import app.jalvolia.SessionIdTask;
import app.listener.ResultListener;

public final class RequestCallback implements ActionListener {
    public RequestCallback(SessionBridge owner, String name, StatusRelay listener) {
        this.owner = owner;
        this.name = name;
        this.listener = listener;
    }

    public final SessionBridge owner;
    public final String name;
    public final ResultListener listener;

    @Override
    public final void onStatus(StatusCode status) {
        if (status == StatusCode.SUCCESS) {
            // The session is prepared before the task is queued, so the task runs against a
            // prepared session.
            owner.feature.session.prepare();
            owner.feature.session.activity.runOnUiThread(new SessionIdTask(owner.feature.session, name, listener));
        } else if (status == StatusCode.CANCEL) {
            owner.statusListener.onStatus(ConnectionState.ERROR.code);
        }
    }
}
