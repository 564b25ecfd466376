package app.session3;

/**
 * A session that exposes its state and whether it is active
 */
public interface Session {


    /**
     * Returns the FocusHandler that holds this session's state.
     */
    public FocusHandler getState();

    /**
     * Indicates whether the session is active
     * @return True if active
     */
    public boolean isActive();
}
