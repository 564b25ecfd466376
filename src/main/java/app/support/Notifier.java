package app.support;

/** A {@link Broadcaster} that sends a message and reports its progress and end to a {@link Listener}. */
public interface Notifier extends Broadcaster {
    void send(String message, String destination, Listener listener);

    /** Sends the message the other way (the second kind of scan request). */
    void sendAlternate(String message, String destination, Listener listener);
}
