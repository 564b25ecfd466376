package app.measurement;

/**
 * The measurement component that reports, before an app's metadata changes, the time that the timing
 * tracker has counted so far, so that what was counted under the old metadata is not lost.
 */
public final class AlarmScheduler extends LifecycleGuard {

    public AlarmScheduler(AppMeasurementService service) {
        super(service);
    }

    @Override
    public final boolean isEligible() {
        return false;
    }

    /** Reports the timings counted so far and starts counting again from now. */
    public final void flush() {
        verifyWorkerThread();
        EventTimeTracker tracker = ((AppMeasurementService) this.delegate).getConfigService();
        tracker.flushAll(getClock().elapsedRealtime());
    }
}
