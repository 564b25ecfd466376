/*
 * Handler bound to a given looper that forwards every message it receives to
 * RequestClient.dispatchMessage, together with the client it was built for.
 */
package app.analytics;

import android.os.Looper;
import android.os.Message;

import app.os.LooperHandler;

public final class ReplyHandler extends LooperHandler {
    public final RequestClient client;

    public ReplyHandler(RequestClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        RequestClient.dispatchMessage(this.client, message);
    }
}
