/*
 * Declares the calls for saving and restoring focus and for pausing updates.
 */
package app.ui5;

public interface FocusHandler {
    void restoreFocus();

    void suspendUpdates();

    void saveFocusState();

    void resumeUpdates();
}
