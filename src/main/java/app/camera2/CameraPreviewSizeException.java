/*
 * Unchecked exception with a fixed message, raised when no camera preview size can be chosen.
 */
package app.camera2;

public final class CameraPreviewSizeException extends RuntimeException {
    public CameraPreviewSizeException() {
        super("Camera preview size could not be chosen!");
    }
}
