package app.jalvolia;

import android.app.Activity;

import com.jalvolia.sdk.JalvoLiaSDK;
import com.jalvolia.sdk.JalvoLiaSDKStatus;

import app.bridge3.InitHandler;
import app.bridge3.StateNotifier;
import app.bridge3.TaskStarter;

public final class JalvoLiaInitTask implements Runnable {

    public final Session owner;
    public final String productionKey;
    public final String encryptionKey;
    public final String sessionId;
    public final InitHandler callback;

    public JalvoLiaInitTask(Session owner, String productionKey, String encryptionKey, String sessionId, InitHandler callback) {
        this.owner = owner;
        this.productionKey = productionKey;
        this.encryptionKey = encryptionKey;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Activity activity = owner.activity;

        JalvoLiaSDK.InitializeCallback initializeCallback = new JalvoLiaSDK.InitializeCallback() {
            @Override
            public void onCompletion(boolean successful) {
                JalvoLiaSDKStatus status = JalvoLiaSDK.getStatus(owner.activity);
                owner.status = status;
                InitHandler handler = callback;
                if (successful) {
                    handler.feature.activity.runOnUiThread(new TaskStarter(handler));
                } else {
                    ConnectionEvents.ConnectionState state =
                            (ConnectionEvents.ConnectionState) ConnectionEvents.statusStates.get(status);
                    handler.feature.activity.runOnUiThread(new StateNotifier(handler, state));
                }
            }
        };

        JalvoLiaSDK.initializeInProductionMode(activity, productionKey, encryptionKey, sessionId, initializeCallback);
    }
}
