package app.adapters;

import java.util.ArrayList;
import java.util.List;

/**
 * A value that becomes available later. Adapters handed to {@link #whenAvailable} run once it is
 * there, or at once when it already is.
 */
public final class EventAdapters<T> {

    /** Work that needs the value; it is given the writer that holds it. */
    public interface EventAdapter {
        void run(EventWriter writer);
    }

    private EventWriter<T> writer;
    private final List<EventAdapter> pending = new ArrayList<>();

    public void whenAvailable(EventAdapter adapter) {
        EventWriter<T> available;
        synchronized (this) {
            available = writer;
            if (available == null) {
                pending.add(adapter);
                return;
            }
        }
        adapter.run(available);
    }

    /** Makes the value available and runs the adapters that waited for it, in the order given. */
    public void provide(EventWriter<T> value) {
        List<EventAdapter> waiting;
        synchronized (this) {
            if (writer != null) {
                throw new IllegalStateException("provide() called twice");
            }
            writer = value;
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (EventAdapter adapter : waiting) {
            adapter.run(value);
        }
    }
}
