package events;

/** Handles an analytics {@link Event} delivered by an event bus. */
public interface EventHandler {
    void handle(Event event);
}
