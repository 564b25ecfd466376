package camera;

/** A way of reaching the device camera. */
public interface CameraBackend {
}
