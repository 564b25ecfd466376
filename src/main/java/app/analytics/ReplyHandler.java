package app.analytics;

import android.os.Looper;
import android.os.Message;

import app.messaging.MessageHandler;

public final class ReplyHandler extends MessageHandler {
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
