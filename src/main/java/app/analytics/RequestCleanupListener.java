/*
 * Once a request's task completes, drops its id from the client's pending requests and stops the
 * scheduled timeout that would otherwise fail it.
 */
package app.analytics;

import app.sync3.OnCompleteListener;
import app.sync3.Task;
import java.util.concurrent.ScheduledFuture;

/** Once a request is done, forgets it and stops its timeout. */
public final class RequestCleanupListener implements OnCompleteListener {

    public final RequestClient client;
    public final String requestId;
    public final ScheduledFuture<?> timeout;

    public RequestCleanupListener(RequestClient client, String requestId, ScheduledFuture<?> timeout) {
        this.client = client;
        this.requestId = requestId;
        this.timeout = timeout;
    }

    @Override
    public final void onComplete(Task task) {
        synchronized (client.pendingRequests) {
            client.pendingRequests.remove(requestId);
        }
        // false does not interrupt a timeout run that has already started.
        timeout.cancel(false);
    }
}
