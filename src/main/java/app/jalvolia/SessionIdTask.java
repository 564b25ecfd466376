package app.jalvolia;

import java.util.UUID;

import app.codec.CodecUtils;
import app.listener.ResultListener;
import app.strings.StringTable;
import upload.tasks.SessionMode;
import upload.tasks.SessionProcessor;

public final class SessionIdTask implements Runnable {
    public final Session owner;
    public final String existingId;
    public final ResultListener dataSource;

    public SessionIdTask(Session owner, String existingId, ResultListener dataSource) {
        this.owner = owner;
        this.existingId = existingId;
        this.dataSource = dataSource;
    }

    @Override
    public final void run() {
        Session.TokenCallback callback = new Session.TokenCallback() {
            @Override
            public void onToken(String sessionId) {
                String connectionId;
                if (!existingId.isEmpty()) {
                    connectionId = existingId;
                } else {
                    int seed = StringTable.seed();
                    connectionId = StringTable.decode(4, 95,
                            seed * 4 % seed != 0 ? CodecUtils.decodeWithOffset(115, 76, "") : "")
                            + UUID.randomUUID();
                }
                owner.externalId = connectionId;
                owner.processor = new SessionProcessor(sessionId, owner, dataSource, SessionMode.ENROLL);
            }

            @Override
            public void onFailure(ConnectionEvents.ConnectionState state) {
                ResultDeliveryTask task = new ResultDeliveryTask(dataSource, state, owner.externalId);
                owner.activity.runOnUiThread(task);
            }
        };

        Session.fetchSessionToken(callback);
    }
}
