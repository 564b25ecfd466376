/*
 * Passes the camera's auto-focus-moving events to a FocusController. When a listener is set, it
 * reports the start or finish of focusing with the controller's focus areas.
 */
package app.badge;

import android.hardware.Camera;
import app.focus.FocusView;

/**
 * Tracks whether auto focus is moving and notifies the focus listener.
 */
public final class FocusMoveListener implements Camera.AutoFocusMoveCallback {

    public final FocusController controller;

    public FocusMoveListener(FocusController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onAutoFocusMoving(boolean start, Camera camera) {
        // focusMoving is updated even when there is no listener, but focusStopped only changes
        // when a listener is present. The listener must be a FocusView.Callback, or the cast
        // fails.
        controller.focusMoving = start;
        FocusListener listener = controller.listener;
        if (listener != null) {
            if (start) {
                ((FocusView.Callback) listener).onFocusStarted(controller.focusAreas);
                controller.focusStopped = false;
            } else {
                ((FocusView.Callback) listener).onFocusFinished(controller.focusAreas);
                controller.focusStopped = true;
            }
        }
    }
}
