package app.vision;

/**
 * The running state of a detector: its listener hears of events until the lifecycle is stopped.
 */
public final class Lifecycle {
    public volatile boolean stopped;
    public LifecycleListener listener;

    public Lifecycle(LifecycleListener listener) {
        this.listener = listener;
    }

    /** Stops the lifecycle: its listener hears of nothing more. */
    public final void stop() {
        this.stopped = true;
        this.listener = null;
    }
}
