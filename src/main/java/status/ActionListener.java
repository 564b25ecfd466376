package status;

/**
 * Told when an action becomes available or unavailable.
 */
public interface ActionListener {

    enum StatusCode {
        ENABLED,
        DISABLED
    }

    void onStateChanged(StatusCode statusCode);
}
