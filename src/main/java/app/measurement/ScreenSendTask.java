package app.measurement;

import android.os.Bundle;

/** Sends, on the worker thread, the screen view that a screen change set from a bundle made. */
public final class ScreenSendTask implements Runnable {
    public final int kind;
    public final ScreenTracker tracker;
    public final Bundle bundle;
    public final EventRecord3 current;
    public final EventRecord3 previous;
    public final long timestamp;

    public ScreenSendTask(ScreenTracker tracker, Bundle bundle, EventRecord3 current, EventRecord3 previous, long timestamp, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.bundle = bundle;
        this.current = current;
        this.previous = previous;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ScreenTracker.sendCurrentScreen(tracker, bundle, current, previous, timestamp);
    }
}
