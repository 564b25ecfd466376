/*
 * Runnable that resets the event manager's analytics data at the stored timestamp with the flag
 * true, then requests the app instance id into a new AtomicReference that this task does not keep.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedMeasurementTask implements Runnable {
    public final EventManager owner;
    public final long timestamp;

    public DelayedMeasurementTask(EventManager owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        EventManager eventManager = this.owner;
        eventManager.resetAnalyticsData(this.timestamp, true);
        eventManager.getServiceClient().getAppInstanceId(new AtomicReference<>());
    }
}
