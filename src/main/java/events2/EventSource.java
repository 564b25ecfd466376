package events2;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The source of the program's events: the listeners registered here are told of each event.
 */
public final class EventSource {
    public static final EventSource instance = new EventSource();

    public final CopyOnWriteArrayList<events.EventListener> listeners = new CopyOnWriteArrayList<>();

    private EventSource() {
    }
}
