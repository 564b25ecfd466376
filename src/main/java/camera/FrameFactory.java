package camera;

/** Makes the frame object that a camera backend fills with preview images. */
public interface FrameFactory {
    CameraFrame createFrame();
}
