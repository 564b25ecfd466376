package events;

/**
 * Takes analytics events one by one.
 */
public interface EventSink {
    void addItem(Event item);
}
