/*
 * Handles replies that arrive on the manager's Messenger and matches each one to its active
 * request by the code in arg1. Under the manager lock, the request is removed from activeRequests
 * and unbindIfIdle is called. Outside the lock, a reply whose data has a certain boolean set fails
 * the request with a RequestException, and any other reply goes to handleResponse. Replies with no
 * matching request are dropped.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.analytics3.AppUtils;
import app.model8.TextHelper;
import app.util.ScanHelper;

public final class MessengerCallback implements Handler.Callback {
    public final ServiceConnectionManager client;

    public MessengerCallback(ServiceConnectionManager client) {
        this.client = client;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ServiceConnectionManager manager = this.client;
        int requestCode = msg.arg1;
        int key = app.model3.TextHelper.seed();
        if (Log.isLoggable(app.model3.TextHelper.decode(11, 2, key * 5 % key == 0 ? "" : ScanHelper.decode(35,
                "")), 3)) {
            int key1 = app.model3.TextHelper.seed();
            app.model3.TextHelper.decode(42, 6, key1 * 5 % key1 != 0 ? app.model3.TextHelper.decode(58, 74, "") : "");
            int key2 = app.model3.TextHelper.seed();
            app.model3.TextHelper.decode(22, 2, key2 * 2 % key2 != 0 ? AppUtils.decodeText(11, "") : "");
        }
        Request request;
        synchronized (manager) {
            request = manager.activeRequests.get(requestCode);
            // Null means the code is unknown or was already removed, for example by ResultTask's
            // 30-second cancel; returning true marks the message as handled.
            if (request == null) {
                // No active request for this code.
                int key1 = app.model3.TextHelper.seed();
                app.model3.TextHelper.decode(97, 3, key1 * 4 % key1 != 0 ?
                        AppUtils.decode(93, 60, "") : "");
                int key2 = app.model3.TextHelper.seed();
                app.model3.TextHelper.decode(70, 2, key2 * 3 % key2 == 0 ? "" :
                        AppUtils.decode(43, 115, ""));
                return true;
            }
            // Removing the entry before the request is completed means a second reply with the
            // same code finds nothing and is dropped.
            manager.activeRequests.remove(requestCode);
            manager.unbindIfIdle();
        }
        Bundle data = msg.getData();
        int key3 = app.model3.TextHelper.seed();
        // The flag defaults to false, so a reply without it is treated as a normal response.
        if (data.getBoolean(app.model3.TextHelper.decode(80, 5, key3 * 2 % key3 == 0 ? "" : AppUtils.decodeText(62,
                "")), false)) {
            int key4 = app.model3.TextHelper.seed();
            request.fail(new RequestException(app.model3.TextHelper.decode(122, 4, key4 * 3 % key4 == 0 ? "" :
                    TextHelper.decode(78, "")), null));
        } else {
            request.handleResponse(data);
        }
        return true;
    }
}
