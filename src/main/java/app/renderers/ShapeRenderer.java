package app.renderers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import background.BackgroundSpec;

/** Fills the bounds with the background colour. */
public final class ShapeRenderer {
    public BackgroundSpec.Fill style;
    public RectF bounds;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void draw(Canvas canvas) {
        if (style == null || style.color == null || bounds == null) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(style.color);
        canvas.drawRect(bounds, paint);
    }
}
