package app.images;

import android.graphics.Bitmap;

/**
 * An image that an animation names: the file it is read from (or its inline data), the size it is
 * drawn at, and the bitmap once loaded.
 */
public final class ComponentState {
    public final int width;
    public final int height;
    public final String fileName;
    public Bitmap bitmap;

    public ComponentState(int width, int height, String fileName) {
        this.width = width;
        this.height = height;
        this.fileName = fileName;
    }
}
