package camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The camera reached through the older {@link android.hardware.Camera} API: the open camera, its
 * preview and the helpers that work on the preview frames.
 */
public final class Backing implements CameraBackend {

    /** Told when the preview stops. */
    public interface PreviewListener {
        void onPreviewStopped();
    }

    /** Told each time a used preview buffer is handed back to the camera. */
    public interface FrameListener {
        void onBufferQueued();
    }

    public Camera camera;
    public Camera.Parameters cameraSettings;
    /** The buffer the preview frames are written into. */
    public byte[] previewFrame;
    public SurfaceHolder previewSurface;
    public boolean previewRunning;
    public boolean opened;
    /** Set once the camera was stopped on purpose, so that no preview-stopped report follows. */
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public PreviewListener previewListener;
    public FrameWorker worker;
    public MotionSensor motionSensor;
    public FrameListener frameListener;

    /** Whether the camera was stopped on purpose. */
    public boolean isStopped() {
        return stopped.get();
    }
}
