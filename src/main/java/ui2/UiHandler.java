package ui2;

/**
 * Handles what the scan screen's state asks of the user interface.
 */
public interface UiHandler {
}
