/*
 * Handles the outcome of a connect action. On SUCCESS it prepares the session and posts a
 * SessionStartTask carrying the name and listener to the activity's UI thread. On CANCEL it
 * reports the ERROR code to the owner's listener. Any other status is ignored.
 */
package app.bridge3;

import app.callback.ActionListener;
import app.callback.ActionListener.StatusCode;
import app.jalvolia.ConnectionEvents.ConnectionState;
import app.jalvolia.SessionStartTask;
import app.listener.ResultListener;

public final class ConnectCallback implements ActionListener {
    public ConnectCallback(Bridge owner, String name, ListenerRelay listener) {
        this.owner = owner;
        this.name = name;
        this.listener = listener;
    }

    public final Bridge owner;
    public final String name;
    public final ResultListener listener;

    @Override
    public final void onStatus(StatusCode status) {
        if (status == StatusCode.SUCCESS) {
            // The session is prepared before the task is queued, so it is ready when the task runs
            // on the UI thread.
            owner.feature.session.prepare();
            owner.feature.session.activity.runOnUiThread(new SessionStartTask(owner.feature.session, name, listener));
        } else if (status == StatusCode.CANCEL) {
            owner.listener.onStatus(ConnectionState.ERROR.code);
        }
    }
}
