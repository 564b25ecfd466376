package app.measurement;

/**
 * Runs on the worker thread when another activity resumes and its screen is not known yet: the screen
 * last set by the app itself stands as the last screen until then.
 */
public final class ScreenResetTask implements Runnable {
    public final int kind;
    public final ScreenTracker tracker;

    public ScreenResetTask(ScreenTracker tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        tracker.lastScreen = tracker.lastOriginScreen;
    }
}
