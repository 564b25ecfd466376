/*
 * Hands delayed work back to the measurement scheduler: when run, it treats the host's target as a
 * MeasurementScheduler and posts an ActionTask of kind 1, built around this task, to that
 * scheduler's executor.
 */
package app.measurement;

public final class DelayedTask implements Runnable {

    public final app.badge.DelayedTaskHost outer;
    public final long delayMillis;
    public final long timestampMillis;

    public DelayedTask(app.badge.DelayedTaskHost outer, long timestampMillis,
                long delayMillis) {
        this.outer = outer;
        this.timestampMillis = timestampMillis;
        this.delayMillis = delayMillis;
    }


    @Override
    public final void run() {
        MeasurementScheduler target = (MeasurementScheduler) outer.target;
        target.getExecutor().postRunnable(new app.analytics.ActionTask(this,1));
    }
}
