package events;

/** Where an event adapter writes the fields of an event. */
public interface EventWriter {
}
