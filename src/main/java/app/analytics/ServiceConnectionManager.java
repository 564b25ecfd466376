/*
 * Manages one binding to a remote service and the requests sent over it, using an integer state
 * shared by its synchronized methods. From state 0, submit queues a request, starts binding (state
 * 1) and schedules an ActionTask 30 seconds later; in state 2 it queues the request and hands it
 * to a DispatchTask. Connection callbacks are not handled inline but passed as tasks to the
 * dispatcher's scheduler. failAllRequests and cancel complete requests with a RequestException.
 * unbindIfIdle releases the binding once the pending queue and the active map are both empty.
 */
package app.analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.internal.measurement.c1;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.util.ScanHelper;
import app.format.ResourceUtils;
import l2.StringHelper;
import app.model3.StringDecoder;
import app.analytics3.AppUtils;
import app.model8.TextHelper;

public final class ServiceConnectionManager implements ServiceConnection {
    /**
     * Requests accepted but not yet sent, in arrival order.
     */
    public final ArrayDeque pendingRequests;
    /**
     * Requests awaiting a reply, keyed by request code; cancel looks them up here.
     */
    public final SparseArray<Request<?>> activeRequests;
    public final RequestDispatcher dispatcher;
    public final Messenger messenger;
    /**
     * State 0 is before binding, 1 while binding, 2 dispatching, 3 after an idle unbind and 4
     * after failure; failAllRequests treats 4, 5 and 6 alike and does nothing in them.
     */
    public int state;
    public RemoteProxy service;

    /**
     * The cause may be null, as it is when called from abort; the log text is built only when
     * debug logging is on.
     */
    public final synchronized void failAllRequests(int code, String message, SecurityException exception) {
        int u1 = c1.u();
        String text1 = c1.v(48, 4, (u1 * 4) % u1 == 0 ? "" : ResourceUtils.decode(34, ""));
        if (Log.isLoggable(text1, 3)) {
            String msgStr = String.valueOf(message);
            int u2 = c1.u();
            String s2 = c1.v(47, 5, (u2 * 4) % u2 == 0 ? "" : c1.v(81, 71, ""));
            if (msgStr.length() != 0) {
                s2.concat(msgStr);
            } else {
                new String(s2);
            }
            int u3 = c1.u();
            c1.v(84, 3, (u3 * 3) % u3 == 0 ? "" : AppUtils.decryptStringC(27, 86, ""));
        }
        switch (this.state) {
            case 0:
                // Calling this in state 0, when nothing has been bound, is treated as a caller
                // error.
                throw new IllegalStateException();
            case 1:
            case 2:
                int u4 = c1.u();
                String text2 = c1.v(13, 2, (u4 * 3) % u4 != 0 ? AppUtils.decryptStringD(104, "") : "");
                if (Log.isLoggable(text2, 2)) {
                    int u5 = c1.u();
                    c1.v(37, 2, (u5 * 5) % u5 != 0 ? AppUtils.decryptStringD(65, "") : "");
                    int u6 = c1.u();
                    c1.v(39, 5, (u6 * 5) % u6 == 0 ? "" : ScanHelper.decode(5, ""));
                }
                // Moving to state 4 before unbinding and failing requests makes any later submit
                // return false instead of queueing onto a dead connection.
                this.state = 4;
                ConnectionTracker tracker = ConnectionTracker.getInstance();
                Context context = this.dispatcher.context;
                tracker.unbindService(context, this);
                RequestException requestException = new RequestException(message, exception);
                // Pending requests fail first, then active ones, and both collections are emptied
                // so that no request is failed twice.
                Iterator iterator = this.pendingRequests.iterator();
                while (iterator.hasNext()) {
                    Request request = (Request) iterator.next();
                    request.fail(requestException);
                }
                this.pendingRequests.clear();
                for (int i = 0; i < this.activeRequests.size(); i++) {
                    SparseArray sparseArray = this.activeRequests;
                    Request request2 = (Request) sparseArray.valueAt(i);
                    request2.fail(requestException);
                }
                this.activeRequests.clear();
                return;
            case 3:
                // Already unbound while idle, so only the state changes; no requests are left to
                // fail.
                this.state = 4;
                return;
            case 4:
            case 5:
            case 6:
                return;
        }
    }

    /**
     * Acts only in state 2 and only when no request is pending or active; cancel calls it after
     * removing a request so that the last cancellation can release the binding.
     */
    public final synchronized void unbindIfIdle() {
        if (this.state != 2) {
            return;
        }
        if (this.pendingRequests.isEmpty() && this.activeRequests.size() == 0) {
            int l1 = AppUtils.getFlagsL();
            String tag1 = AppUtils.decryptStringC(3, 14, (l1 * 3) % l1 != 0 ? c1.v(37, 35, "") : "");
            if (Log.isLoggable(tag1, 2)) {
                int l2 = AppUtils.getFlagsL();
                AppUtils.decryptStringC(3, 75, (l2 * 4) % l2 != 0 ? StringDecoder.decode(13, 48, "") : "");
                int l3 = AppUtils.getFlagsL();
                AppUtils.decryptStringC(3, 48, (l3 * 2) % l3 == 0 ? "" : ResourceUtils.decode(49, ""));
            }
            this.state = 3;
            ConnectionTracker.getInstance().unbindService(this.dispatcher.context, this);
            return;
        }
    }

    /**
     * Returns true when the request was accepted, even if binding fails at once, because the
     * queued request is then failed through abort or failAllRequests. A false return, in state 3
     * or later, means the request was not queued.
     */
    public final synchronized boolean submit(Request<?> request) {
        switch (this.state) {
            case 0:
                this.pendingRequests.add(request);
                // Guards that binding starts only from state 0.
                Preconditions.checkState(this.state == 0);
                int j1 = TextHelper.getKey();
                String tag2 = TextHelper.decode(5, (j1 * 4) % j1 != 0 ? AppUtils.decryptStringD(94, "") : "");
                if (Log.isLoggable(tag2, 2)) {
                    int j2 = TextHelper.getKey();
                    TextHelper.decode(2, (j2 * 2) % j2 != 0 ? StringDecoder.decode(108, 62, "") : "");
                    int j3 = TextHelper.getKey();
                    TextHelper.decode(2, (j3 * 4) % j3 == 0 ? "" : ResourceUtils.decode(44, ""));
                }
                this.state = 1;
                RequestDispatcher dispatcher = this.dispatcher;
                Intent intent1 = new Intent(TextHelper.decode(1, (j1 = TextHelper.getKey()) * 2 % j1 == 0 ? "" : AppUtils.decryptStringD(119, "")));
                int j4 = TextHelper.getKey();
                intent1.setPackage(TextHelper.decode(5, (j4 * 3) % j4 == 0 ? "" : StringHelper.decode(66, 90, "")));
                try {
                    // Flag 1 is Context.BIND_AUTO_CREATE. A false return aborts all queued
                    // requests with no cause, while a SecurityException is passed on as the cause.
                    if (!ConnectionTracker.getInstance().bindService(this.dispatcher.context, intent1, this, 1)) {
                        int j = TextHelper.getKey();
                        String message = TextHelper.decode(5, j * 3 % j == 0 ? "" : app.actions.AppUtils.xorStringShifted(108, 2, ""));
                        abort(0, message);
                        return true;
                    }
                } catch (SecurityException e) {
                    int j2 = TextHelper.getKey();
                    String msg2 = TextHelper.decode(3, j2 * 2 % j2 != 0 ? TextHelper.decode(69, "") : "");
                    failAllRequests(0, msg2, e);
                    return true;
                }
                // Scheduled only after a successful bind call, to run 30 seconds later on the
                // dispatcher's scheduler.
                dispatcher.scheduler.schedule(new ActionTask(this, 0), 30L, TimeUnit.SECONDS);
                return true;
            case 1:
                // Binding is still in progress, so the request waits in the queue.
                this.pendingRequests.add(request);
                return true;
            case 2:
                this.pendingRequests.add(request);
                // Already connected: the request is queued, then the scheduler is asked to
                // dispatch it.
                this.dispatcher.scheduler.execute(new DispatchTask(this, 0));
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        int l = AppUtils.getFlagsL();
        if (Log.isLoggable(AppUtils.decryptStringC(4, 86, (l * 4) % l != 0 ? ScanHelper.decode(19, "") : ""), 2)) {
            int l1 = AppUtils.getFlagsL();
            AppUtils.decryptStringC(4, 53, (l1 * 3) % l1 != 0 ? StringHelper.decode(78, 90, "") : "");
            int l4 = AppUtils.getFlagsL();
            AppUtils.decryptStringC(5, 116, (l4 * 5) % l4 != 0 ? app.actions.AppUtils.xorStringShifted(103, 98, "") : "");
        }
        // The binder is handed to a DelegateTask on the scheduler rather than used inside this
        // callback.
        dispatcher.scheduler.execute(new DelegateTask(this, service, 0));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        int i = ScanHelper.getCodeC();
        String s = ScanHelper.xorWithKey((i * 3) % i == 0 ? "" : ScanHelper.xorWithKey("", 110, 110), 16, 1);
        if (Log.isLoggable(s, 2)) {
            int ii = ScanHelper.getCodeC();
            ScanHelper.xorWithKey((ii * 2) % ii != 0 ? c1.v(89, 25, "") : "", 27, 3);
            int iii = ScanHelper.getCodeC();
            ScanHelper.xorWithKey((iii * 3) % iii == 0 ? "" : app.actions.AppUtils.xorStringShifted(14, 62, ""), 36, 5);
        }
        // Disconnection is likewise handed to an ErrorLogTask on the scheduler.
        dispatcher.scheduler.execute(new ErrorLogTask(this));
    }

    public ServiceConnectionManager(RequestDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.state = 0;
        // The handler is bound to the main looper, so incoming replies are handled on the main
        // thread by MessengerCallback.
        this.messenger = new Messenger(new android.os.Handler(Looper.getMainLooper(), new MessengerCallback(this)));
        this.pendingRequests = new ArrayDeque();
        this.activeRequests = new SparseArray();
    }

    /**
     * Fails everything with no cause; failAllRequests decides per state what that means.
     */
    public final synchronized void abort(int code, String message) {
        failAllRequests(code, message, null);
    }

    /**
     * Request codes that are not active are ignored. A matching request is removed before it is
     * failed, and the binding may then be released.
     */
    public final synchronized void cancel(int requestCode) {
        Request request = (Request) this.activeRequests.get(requestCode);
        if (request != null) {
            int j2 = ResourceUtils.getKey();
            ResourceUtils.decode(2, (j2 * 2) % j2 == 0 ? "" : ScanHelper.xorWithKey("", 4, 112));
            int k = ResourceUtils.getKey();
            ResourceUtils.decode(6, (k * 3) % k == 0 ? "" : AppUtils.decryptStringC(49, 107, ""));
            this.activeRequests.remove(requestCode);
            int nn1 = ResourceUtils.getKey();
            RequestException exception = new RequestException(ResourceUtils.decode(2, (nn1 * 5) % nn1 != 0 ? AppUtils.decryptStringD(38, "") : ""), null);
            request.fail(exception);
            unbindIfIdle();
        }
    }
}
