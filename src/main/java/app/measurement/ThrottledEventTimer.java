package app.measurement;

/**
 * The timer of a {@link ThrottledEvent}: when it runs out (on the worker thread) the time spent since
 * the last event is reported, and the timer starts over.
 */
public final class ThrottledEventTimer extends DelayedTimer {
    public final ThrottledEvent event;

    public ThrottledEventTimer(ThrottledEvent event, MeasurementContext appMeasurement) {
        super(appMeasurement);
        this.event = event;
    }

    @Override
    public final void runTask() {
        MeasurementScheduler scheduler = event.owner;
        scheduler.verifyWorkerThread();
        event.tryFire(scheduler.getClock().elapsedRealtime(), false, false);
    }
}
