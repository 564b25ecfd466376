package events;

/** Adapters that write the program's events. */
public final class EventAdapters {

    private EventAdapters() {
    }

    /** Writes the fields of an event to a writer. */
    public interface EventAdapter {
        void write(EventWriter writer);
    }
}
