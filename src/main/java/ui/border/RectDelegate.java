package ui.border;

import app.theme.BorderAttributes;

/** A border of one colour and one width on all sides, with square corners. */
public final class RectDelegate extends DrawDelegate {

    public RectDelegate(BorderAttributes attributes) {
        super(attributes);
    }

    @Override
    public final void draw() {
        float width = attributes.leftWidth;
        if (width <= 0f) {
            return;
        }
        paint.setShader(null);
        paint.setColor(attributes.leftColor);
        paint.setStrokeWidth(width);
        canvas.drawRect(strokeBounds(width), paint);
    }
}
