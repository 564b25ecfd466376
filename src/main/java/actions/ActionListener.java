package actions;

/**
 * Told how an action that was asked for came out (for example a permission request that a download
 * waits for): SUCCESS lets the waiting work go ahead.
 */
public interface ActionListener {

    enum StatusCode {
        SUCCESS,
        FAILURE
    }

    void onAction(StatusCode statusCode);
}
