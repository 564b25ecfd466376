package camera;

/** A camera preview frame as the recognizers get it. */
public interface CameraFrame {
}
