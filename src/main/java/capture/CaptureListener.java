package capture;

/**
 * Told when the capture of a document image starts.
 */
public interface CaptureListener {
    void onCaptureStarted();
}
