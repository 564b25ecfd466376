package app.focus;

import android.hardware.Camera;

import java.util.List;

import app.badge.FocusListener;

/** A view that shows where the camera focuses. */
public interface FocusView {

    /** Told when focusing on the given areas starts and when it ends. */
    interface Callback extends FocusListener {
        void onFocusStarted(List<Camera.Area> areas);

        void onFocusFinished(List<Camera.Area> areas);
    }
}
