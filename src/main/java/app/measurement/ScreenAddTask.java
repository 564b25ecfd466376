package app.measurement;

/** Makes, on the worker thread, the tracker's current screen its last screen. */
public final class ScreenAddTask implements Runnable {
    public final int kind;
    public final ScreenTracker tracker;

    public ScreenAddTask(ScreenTracker tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        tracker.lastScreen = tracker.currentScreen;
    }
}
