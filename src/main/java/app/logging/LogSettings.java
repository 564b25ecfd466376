package app.logging;

/**
 * Tells a logger whether it may write its detailed (readable) form of events, parameters and
 * user properties, or only their raw form.
 */
public interface LogSettings {

    boolean isEnabled();
}
