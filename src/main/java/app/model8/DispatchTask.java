/*
 * Captures a latency measurement's request, callback, timestamp and payload at construction. run()
 * later hands all four to LatencyLogger.recordLatency, on whichever thread executes the task.
 */
package app.model8;

import com.google.android.gms.internal.measurement.ka_2;

public final class DispatchTask implements Runnable {
    public final Object callback;
    public final LatencyLogger target;
    public final ka_2 payload;
    public final MetricType request;
    public final long timestamp;

    /**
     * The QueryFilter argument is stored in the Object-typed callback field.
     */
    public DispatchTask(LatencyLogger latencyLogger, MetricType logEntry, QueryFilter queryFilter, long j, ka_2 ka2) {
        target = latencyLogger;
        request = logEntry;
        callback = queryFilter;
        timestamp = j;
        payload = ka2;
    }

    @Override
    public final void run() {
        target.recordLatency(request, callback, timestamp, payload);
    }
}
