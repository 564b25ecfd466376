package app.events;

/** Names of the analytics events that the tracker treats apart. */
public enum EventName {
    MAIN,
    SECONDARY;

    // The name the analytics backend knows it by
    public final String value = name();
}
