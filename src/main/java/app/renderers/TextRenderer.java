package app.renderers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import background.BackgroundSpec;

/** Draws the border: a line of the border's width and colour along its edge of the bounds. */
public final class TextRenderer {
    public BackgroundSpec.Border style;
    public RectF bounds;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void draw(Canvas canvas) {
        if (style == null || style.edge == null || style.width == null || style.color == null || bounds == null) {
            return;
        }
        float half = style.width / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(style.width);
        paint.setColor(style.color);
        switch (style.edge) {
            case LEFT:
                canvas.drawLine(bounds.left + half, bounds.top, bounds.left + half, bounds.bottom, paint);
                break;
            case TOP:
                canvas.drawLine(bounds.left, bounds.top + half, bounds.right, bounds.top + half, paint);
                break;
            case RIGHT:
                canvas.drawLine(bounds.right - half, bounds.top, bounds.right - half, bounds.bottom, paint);
                break;
            default:
                canvas.drawLine(bounds.left, bounds.bottom - half, bounds.right, bounds.bottom - half, paint);
                break;
        }
    }
}
