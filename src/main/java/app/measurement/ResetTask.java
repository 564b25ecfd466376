/*
 * Runnable that passes the captured timestamp to the config service's updateStartTimes and then
 * sets the tracker's lastScreen to null.
 */
package app.measurement;

public final class ResetTask implements Runnable {
    public final ScreenTracker tracker;
    public final long timestamp;

    public ResetTask(ScreenTracker screenTracker, long j) {
        this.tracker = screenTracker;
        this.timestamp = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScreenTracker screenTracker = this.tracker;
        ((AppMeasurementService) screenTracker.delegate).getConfigService().updateStartTimes(this.timestamp);
        screenTracker.lastScreen = null;
    }
}
