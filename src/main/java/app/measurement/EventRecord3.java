/*
 * Mutable record for a named event with its origin, creation time, a consumed flag, a trigger
 * switch and a time-to-live. Only consumed can change after construction.
 */
package app.measurement;

public final class EventRecord3 {

    public final String name;
    public final String origin;
    public final long creationTimestamp;
    public boolean consumed;
    public final boolean triggerEnabled;
    public final long timeToLive;

    
    /**
     * Short form for plain records: trigger off and time-to-live 0, with the timestamp moved to
     * the first argument.
     */
    public EventRecord3(long creationTimestamp, String name, String origin) {
        this(name, origin, creationTimestamp, false, 0);
    }

    public EventRecord3(String name, String origin, long creationTimestamp, boolean triggerEnabled, long timeToLive) {
        this.name = name;
        this.origin = origin;
        this.creationTimestamp = creationTimestamp;
        // Every record starts unconsumed, whichever constructor is used.
        this.consumed = false;
        this.triggerEnabled = triggerEnabled;
        this.timeToLive = timeToLive;
    }

}
