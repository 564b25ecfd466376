package app.net;

/** Told by a {@link TimeoutWatchdog} when the time it watches runs out before the work is done. */
public interface TimeoutListener {
    void onTimeout();
}
