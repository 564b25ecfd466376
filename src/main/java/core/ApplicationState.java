package core;

import android.os.SystemClock;

import app.config2.AppController;
import app.configuration.ConfigurationLoader;

/**
 * The state of the running program as the actions see it: the configuration loaded now, how many
 * actions started and when the last did, the state the program is in, and the count of each kind of
 * action tracked.
 */
public final class ApplicationState {

    /** Counts the actions of each kind (by number). */
    public static final class ActionCounter {
        private final java.util.concurrent.ConcurrentHashMap<Integer, Integer> counts = new java.util.concurrent.ConcurrentHashMap<>();

        public void track(int kind) {
            counts.merge(kind, 1, Integer::sum);
        }

        public int count(int kind) {
            Integer count = counts.get(kind);
            return count == null ? 0 : count;
        }
    }

    private static ApplicationState instance;

    // The configuration loaded now (refreshed each time the state is asked for)
    public ConfigurationLoader configuration;
    public final ActionCounter analytics = new ActionCounter();
    public int actionsStarted;
    public long lastActionTime = -1L;
    // 0 running, 1 loading, 2 restarting after a failed action
    public int state;

    public static synchronized ApplicationState getInstance() {
        if (instance == null) {
            instance = new ApplicationState();
        }
        instance.configuration = AppController.getConfiguration2();
        return instance;
    }

    /** Notes that an action starts now. */
    public synchronized void onActionStart() {
        actionsStarted++;
        lastActionTime = SystemClock.uptimeMillis();
    }

    public synchronized void setState(int state) {
        this.state = state;
    }
}
