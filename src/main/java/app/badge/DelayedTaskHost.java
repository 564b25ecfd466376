package app.badge;

/**
 * Holds the task that its owner (the measurement scheduler) has posted to run later, so that the task
 * can be cancelled before it runs.
 */
public final class DelayedTaskHost {
    /** Runs the pending task now instead of later, if one is waiting. */
    public final void flush() {
        Runnable task = this.pendingTask;
        cancel();
        if (task != null) {
            task.run();
        }
    }

    public final Object target;
    public Runnable pendingTask;

    public DelayedTaskHost(Object target) {
        this.target = target;
    }

    /** Takes the pending task off the owner's handler, if one is waiting. */
    public final void cancel() {
        app.measurement.MeasurementScheduler scheduler = (app.measurement.MeasurementScheduler) this.target;
        scheduler.verifyWorkerThread();
        Runnable task = this.pendingTask;
        if (task != null && scheduler.handler != null) {
            scheduler.handler.removeCallbacks(task);
        }
        this.pendingTask = null;
    }
}
