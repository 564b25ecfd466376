package recognition;

import android.graphics.Bitmap;

/**
 * A frame that the camera view captured for recognition: its image and when it was taken.
 */
public final class RecognitionResult {
    public final Bitmap image;
    public final long timestamp;

    public RecognitionResult(Bitmap image, long timestamp) {
        this.image = image;
        this.timestamp = timestamp;
    }
}
