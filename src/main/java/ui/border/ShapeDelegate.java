/*
 * Draws a border either as one rounded outline or as four separate straight strokes, taking
 * colours, widths and radii from the attributes and drawing with the inherited paint and canvas.
 * draw first clears any shader left on the shared paint, then chooses a branch by whether any
 * corner radius is positive; side draws one stroke and skips a side whose width is zero or
 * negative.
 */
package ui.border;

import android.graphics.Path;
import android.graphics.RectF;

import app.theme.BorderAttributes;

/**
 * A border whose sides may differ in colour and width, or whose corners are round. Round corners take
 * the outline in the colour and width of the left side; square ones get each side drawn on its own.
 */
public final class ShapeDelegate extends DrawDelegate {

    public ShapeDelegate(BorderAttributes attributes) {
        super(attributes);
    }

    @Override
    public final void draw() {
        paint.setShader(null);
        // A single positive radius sends the whole border down the rounded branch, so the top,
        // right and bottom colours and widths go unused there.
        boolean rounded = attributes.topLeftRadius > 0f || attributes.topRightRadius > 0f
                || attributes.bottomRightRadius > 0f || attributes.bottomLeftRadius > 0f;
        if (rounded) {
            float width = attributes.leftWidth;
            if (width <= 0f) {
                return;
            }
            Path path = new Path();
            path.addRoundRect(strokeBounds(width), radii(), Path.Direction.CW);
            paint.setColor(attributes.leftColor);
            paint.setStrokeWidth(width);
            canvas.drawPath(path, paint);
            return;
        }
        // Each side's line is moved inward by half its width because a stroke is centred on its
        // line: a left width of 4 puts the line at box.left + 2, so the stroke covers box.left to
        // box.left + 4, inside the bounds.
        RectF box = bounds;
        side(attributes.leftColor, attributes.leftWidth, box.left + attributes.leftWidth / 2f, box.top, box.left + attributes.leftWidth / 2f, box.bottom);
        // Horizontal sides span the full width and vertical ones the full height, so the corners
        // overlap, and the side drawn later (left, top, right, bottom) paints over the earlier one
        // there.
        side(attributes.topColor, attributes.topWidth, box.left, box.top + attributes.topWidth / 2f, box.right, box.top + attributes.topWidth / 2f);
        side(attributes.rightColor, attributes.rightWidth, box.right - attributes.rightWidth / 2f, box.top, box.right - attributes.rightWidth / 2f, box.bottom);
        side(attributes.bottomColor, attributes.bottomWidth, box.left, box.bottom - attributes.bottomWidth / 2f, box.right, box.bottom - attributes.bottomWidth / 2f);
    }

    /**
     * Colour and width are set on every call because the four sides may differ and they share one
     * paint.
     */
    private void side(int color, float width, float startX, float startY, float endX, float endY) {
        if (width <= 0f) {
            return;
        }
        paint.setColor(color);
        paint.setStrokeWidth(width);
        canvas.drawLine(startX, startY, endX, endY, paint);
    }
}
