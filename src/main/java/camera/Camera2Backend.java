package camera;

/** The camera reached through the camera2 API: its frames are Camera2 frames. */
public class Camera2Backend implements CameraBackend {
}
