package app.jalvolia;

import app.listener.ResultListener;
import upload.tasks.SessionMode;
import upload.tasks.SessionProcessor;

/**
 * Task to start a JalvoLia session for an existing connection.
 */
public final class SessionStartTask implements Runnable {

    public final Session owner;
    public final String preferredId;
    public final ResultListener source;

    public SessionStartTask(Session owner, String preferredId, ResultListener source) {
        this.owner = owner;
        this.preferredId = preferredId;
        this.source = source;
    }

    @Override
    public final void run() {
        Session.TokenCallback callback = new Session.TokenCallback() {
            @Override
            public void onToken(String sessionId) {
                if (preferredId.isEmpty()) {
                    ConnectionEvents.ConnectionState state = ConnectionEvents.ConnectionState.MISSING_ID;
                    ResultDeliveryTask task = new ResultDeliveryTask(source, state, "");
                    owner.activity.runOnUiThread(task);
                } else {
                    owner.externalId = preferredId;
                    owner.processor = new SessionProcessor(sessionId, owner, source, SessionMode.VERIFY);
                }
            }

            @Override
            public void onFailure(ConnectionEvents.ConnectionState state) {
                ResultDeliveryTask task = new ResultDeliveryTask(source, state, owner.externalId);
                owner.activity.runOnUiThread(task);
            }
        };

        Session.fetchSessionToken(callback);
    }
}
