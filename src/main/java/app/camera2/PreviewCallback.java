/*
 * Callbacks from a camera preview: it has started, and its focus or metering rectangles have
 * changed.
 */
package app.camera2;

import android.graphics.Rect;

public interface PreviewCallback {
    void onFocusAreasChanged(Rect[] rects);

    void onMeteringAreasChanged(Rect[] rects);

    void onPreviewStarted();
}
