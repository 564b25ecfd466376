package app.events3;

/** A flag value that an {@link EventSink} gives for a flag name. */
public interface FlagValue {
}
