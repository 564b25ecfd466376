package events;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the events that arrive before anything can take them, until they are handed on.
 */
public final class BufferingSink implements EventSink {
    private final List<Event> held = new ArrayList<>();

    @Override
    public synchronized void addItem(Event item) {
        held.add(item);
    }

    /** Hands the held events, in order, to the sink and forgets them. */
    public synchronized void drainTo(EventSink sink) {
        for (Event event : held) {
            sink.addItem(event);
        }
        held.clear();
    }
}
