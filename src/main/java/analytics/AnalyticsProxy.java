package analytics;

import java.util.ArrayList;

import events.BufferingSink;
import events.Event;
import events.EventSink;

/**
 * Stands between the program's analytics events and the sink that records them: until a real sink
 * is connected, events are buffered and also kept in {@link #pendingEvents}.
 */
public final class AnalyticsProxy {
    /** The sink that takes the events now. */
    public EventSink receiver = new BufferingSink();

    /** The events that arrived while only the buffering sink was there. */
    public final ArrayList<Event> pendingEvents = new ArrayList<>();
}
