package input;

import android.graphics.Bitmap;

/**
 * An image handed to a detector: its pixels (a bitmap, or none for frames kept in another form),
 * its size, its rotation in degrees and its pixel format (-1 for a bitmap).
 */
public class FrameData {
    public final Bitmap bitmap;
    public final int width;
    public final int height;
    public final int rotation;
    public final int format;
    // the image planes of a frame kept as a camera image (YUV_420_888), else null
    public android.media.Image.Plane[] planes;

    public FrameData(Bitmap bitmap, int width, int height, int rotation, int format) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
    }

    public android.media.Image.Plane[] getPlanes() {
        return planes;
    }
}
