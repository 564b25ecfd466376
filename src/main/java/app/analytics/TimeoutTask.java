/*
 * Run as a request's timeout, it fails the request's task with an IOException, so whoever waits on
 * that task sees the request as failed instead of waiting on.
 */
package app.analytics;

import app.sync3.TaskCompletionSource;
import app.util.ScanHelper;
import java.io.IOException;

/** Fails a pending request that got no reply in time. */
public final class TimeoutTask implements Runnable {

    public final TaskCompletionSource source;
    public final int kind;

    public TimeoutTask(TaskCompletionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void run() {
        source.trySetException(new IOException(ScanHelper.decodeWithKey(10, "")));
    }
}
