package app.badge;

import android.hardware.Camera;

import java.util.List;

/** The focus state of the camera: whether auto focus is moving, the focus areas and who is told of changes. */
public final class FocusController {
    public boolean focusMoving;
    public boolean focusStopped;
    public FocusListener listener;
    public List<Camera.Area> focusAreas;
}
