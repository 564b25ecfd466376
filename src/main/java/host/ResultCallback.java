package host;

/**
 * Receives the messages that the configured screens send to the host: the host, the name of the
 * session that sent it, the message and its extra value.
 */
public interface ResultCallback {
    void deliver(HostActivity host, String sessionName, String text, String extra);
}
