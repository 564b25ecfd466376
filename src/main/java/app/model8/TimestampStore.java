package app.model8;

import java.util.concurrent.atomic.AtomicLong;

/** Holds the time (ms) of the last recorded event; {@link TimestampFailureListener} sets it when a task fails. */
public final class TimestampStore {
    public final AtomicLong timestamp = new AtomicLong(-1L);
}
