package app.tracking;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ConcurrentHashMap;

import app.analytics2.AnalyticsTracker;
import app.events.EventLogger;
import app.store2.ResourceSource;
import events.EventListener;

/**
 * The analytics tracker of the program (registered in ServiceRegistry and among the controller's
 * plug-ins): the commands sent to it are logged as analytics events, handed on when the controller
 * passes an event on or the configuration's state changes; a pause of the activity forgets those not
 * yet handed on.
 */
public final class ActivityTracker implements EventLogger, ResourceSource, EventListener, Observer {

    /** The key the controller reaches this plug-in by. */
    public static final String KEY = "tracker";

    public static ActivityTracker instance;

    /** The events received since the last time they were handed on. */
    public final List<String> pending = new ArrayList<>();

    @Override
    public synchronized boolean isLoaded(String command) {
        if (command == null || command.isEmpty()) {
            return false;
        }
        pending.add(command);
        return true;
    }

    @Override
    public synchronized void reset() {
        pending.clear();
    }

    @Override
    public String getKey() {
        return KEY;
    }

    /** Hands the events received so far on to the analytics platform. */
    @Override
    public void onEvent() {
        List<String> events;
        synchronized (this) {
            events = new ArrayList<>(pending);
            pending.clear();
        }
        for (String name : events) {
            AnalyticsTracker.logEvent(name, new ConcurrentHashMap<String, String>());
        }
    }

    /** The configuration's state changed: the events received so far are handed on. */
    @Override
    public void update(Observable changes, Object change) {
        onEvent();
    }
}
