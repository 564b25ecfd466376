package app.tracking;

import app.events.EventHandler;

/** The analytics session: holds the tracker that the program's events are handed to. */
public final class TrackerWrapper {
    public final EventHandler tracker;

    public TrackerWrapper(EventHandler tracker) {
        this.tracker = tracker;
    }
}
