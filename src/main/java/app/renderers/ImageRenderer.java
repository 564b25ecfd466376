package app.renderers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import background.BackgroundSpec;

/** Draws the loaded background image stretched over the bounds. */
public final class ImageRenderer {
    public BackgroundSpec.ImageOptions style;
    public RectF bounds;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public void draw(Canvas canvas) {
        if (style == null || style.bitmap == null || bounds == null) {
            return;
        }
        canvas.drawBitmap(style.bitmap, null, bounds, paint);
    }
}
