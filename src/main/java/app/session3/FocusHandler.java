package app.session3;

/**
 * Holds a session's state and brings it up to date.
 */
public interface FocusHandler {

    /**
     * Brings the session's state up to date.
     */
    public void refresh();
}
