/*
 * Chosen by kind, either drains a ServiceConnectionManager's pending requests over its Messenger
 * or sets an IconSwitcher's drawable for its current state. For kind 0, each pass takes the
 * manager lock and stops once the state is not 2 or the queue is empty. Otherwise it moves one
 * request from pendingRequests into activeRequests, keyed by requestCode, and schedules a
 * ResultTask to cancel it after 30 seconds. The message is then built and sent outside the lock.
 * MessengerCallback removes the matched request when a reply arrives, and a failed send aborts the
 * manager with code 2.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import app.analytics3.AppUtils;
import app.model8.TextHelper;
import app.strings.StringHelper;
import app.ui.IconSwitcher;
import app.util.ScanHelper;

import com.google.android.gms.internal.measurement.c1;

import java.util.concurrent.TimeUnit;

public final class DispatchTask implements Runnable {
    /**
     * 0 drains the request queue; any other value updates the icon.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        ServiceConnectionManager manager;
        switch (this.kind) {
            case 0:
                manager = (ServiceConnectionManager) this.target;
                // Sends queued requests while the connection is up.
                while (true) {
                    Request request;
                    synchronized (manager) {
                        // The state is checked on every pass, so an abort or state change from
                        // another thread ends the loop before the next request is taken.
                        if (manager.state != 2) {
                            return;
                        }
                        if (manager.pendingRequests.isEmpty()) {
                            manager.unbindIfIdle();
                            return;
                        }
                        request = (Request) manager.pendingRequests.poll();
                        // Registering the request in activeRequests before sending lets
                        // MessengerCallback find it by requestCode even if the reply arrives at
                        // once.
                        manager.activeRequests.put(request.requestCode, request);
                        // ResultTask kind 0 calls manager.cancel with this request's code 30
                        // seconds later, whether or not a reply came first.
                        manager.dispatcher.scheduler.schedule(new ResultTask(manager, request, 0), 30, TimeUnit.SECONDS);
                    }
                    int key = TextHelper.seed();
                    if (Log.isLoggable(TextHelper.decode(4, key * 3 % key != 0 ? AppUtils.decode(28, 118, "") : ""),
                            3)) {
                        int length = String.valueOf(request).length();
                        new StringBuilder(length + 8);
                        int key1 = TextHelper.seed();
                        TextHelper.decode(3, key1 * 3 % key1 == 0 ? "" :
                                app.model3.TextHelper.decode(112, 91, ""));
                        int key2 = TextHelper.seed();
                        TextHelper.decode(3, key2 * 4 % key2 == 0 ? "" :
                                c1.v(96, 92, ""));
                    }
                    Context context = manager.dispatcher.context;
                    Messenger messenger = manager.messenger;
                    Message message = Message.obtain();
                    // arg1 carries the requestCode, the same field MessengerCallback reads from
                    // replies to find the active request.
                    message.what = request.resultType;
                    message.arg1 = request.requestCode;
                    // replyTo points replies at the manager's own Messenger.
                    message.replyTo = messenger;
                    // The data Bundle holds three entries: whether a result is expected, this
                    // app's package name and the request's extras.
                    Bundle bundle = new Bundle();
                    int key3 = TextHelper.seed();
                    bundle.putBoolean(TextHelper.decode(1, key3 * 2 % key3 != 0 ? AppUtils.decodeText(42, "") : ""),
                            request.expectsResult());
                    int key4 = TextHelper.seed();
                    bundle.putString(TextHelper.decode(5, key4 * 5 % key4 != 0 ? StringHelper.decode(62, 83, "") : ""),
                            context.getPackageName());
                    int key5 = TextHelper.seed();
                    bundle.putBundle(TextHelper.decode(5, key5 * 2 % key5 == 0 ? "" :
                            ScanHelper.decode(95, ""))
                            , request.extras);
                    message.setData(bundle);
                    // The send runs without the lock held; a RemoteException aborts with code 2,
                    // and the loop then returns to the state check.
                    try {
                        manager.service.sendMessage(message);
                    } catch (RemoteException e) {
                        manager.abort(2, e.getMessage());
                    }
                }
            // Case 0 leaves only through return, so it never falls through to here.
            default:
                IconSwitcher switcher = (IconSwitcher) this.target;
                (switcher.active ? switcher.imageView : switcher.imageView).setImageDrawable(
                        switcher.active ? switcher.activeDrawable : switcher.inactiveDrawable);
                // Layout is requested after the drawable is set, so the view is measured again for
                // the new image.
                switcher.imageView.requestLayout();
        }
    }

    /**
     * Kind is not checked, so any value other than 0 selects the icon branch.
     */
    public DispatchTask(Object target,
                        int kind) {
        this.kind = kind;
        this.target = target;
    }
}
