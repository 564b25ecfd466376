package app.events;

import java.util.concurrent.ConcurrentHashMap;

/** Takes the program's analytics events by name, with their parameters. */
public interface EventHandler {
    void handleEvent(String eventName, ConcurrentHashMap params);
}
