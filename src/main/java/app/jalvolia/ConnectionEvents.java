package app.jalvolia;

/** The events of a Jalvolia connection that listeners are told about. */
public final class ConnectionEvents {

    private ConnectionEvents() {
    }

    /** The state a connection reports: which part of the check it has reached or what is missing. */
    public enum ConnectionState {
        DOCUMENT,
        EVENT,
        LIVENESS,
        MISSING_ID,
        PHOTO,
        VIDEO,
        ERROR,
        UNAVAILABLE,
        LAUNCHED;

        /** The code that listeners are told: the state's place in this list, counted from 1. */
        public final int code = ordinal() + 1;
    }
}
