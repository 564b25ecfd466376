package app.events;

import java.util.concurrent.CopyOnWriteArrayList;

import app.watchers.ChangeWatcher;

/**
 * Hands the news of a change on to the watchers registered with it; one instance serves the program.
 */
public final class EventDispatcher {

    private static EventDispatcher instance;

    private final CopyOnWriteArrayList<ChangeWatcher> watchers = new CopyOnWriteArrayList<>();

    public static synchronized EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher();
        }
        return instance;
    }

    /** Adds a watcher (once). */
    public void register(ChangeWatcher watcher) {
        if (watcher != null) {
            watchers.addIfAbsent(watcher);
        }
    }

    public void unregister(ChangeWatcher watcher) {
        watchers.remove(watcher);
    }

    /** Tells every registered watcher that a change happened. */
    public void notifyChanged() {
        for (ChangeWatcher watcher : watchers) {
            watcher.onChanged();
        }
    }
}
