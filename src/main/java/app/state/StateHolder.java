package app.state;

/**
 * Holds the state the controller keeps for the running session, such as the stored resource text.
 */
public final class StateHolder {

    public static StateHolder instance;

    // The stored resource text, null when none is stored
    public String resourceText;
}
